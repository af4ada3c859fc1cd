/*
 * Shares a bitmap as a PNG image through the system chooser.
 */
package com.jalvibex.radar.helper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File

object FileHelper {

    /**
     * Writes the bitmap to the cache folder and offers it to other apps through a chooser; the
     * file is shared through the app's FileProvider ("<package>.radar.fileprovider").
     */
    fun shareBitmap(context: Context, bitmap: Bitmap) {
        val folder = File(context.cacheDir, "shared").apply { mkdirs() }
        // The file name is fixed, so each share overwrites the image of the one before.
        val file = File(folder, "trip.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The provider declared for this authority must cover the cache's shared folder, or
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".radar.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
