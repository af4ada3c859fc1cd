/*
 * Stores bitmaps as PNG files in app-private storage and reads them back by path; the path
 * saveBitmapToFile returns is what loadBitmapFromFile expects.
 */
package com.jalvibex.radar.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtil {

    fun saveBitmapToFile(context: Context, bitmap: Bitmap?): String? {
        if (bitmap == null) {
            return null
        }
        val timestamp = System.currentTimeMillis()
        // Names come from the millisecond clock, so two saves in the same millisecond write to the
        // same file.
        val fileName = "$timestamp.png"
        val internalStorageDir = context.filesDir
        val file = File(internalStorageDir, fileName)
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            return file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Null means either no bitmap was given or the write failed.
        return null
    }

    fun loadBitmapFromFile(filePath: String?): Bitmap? {
        return BitmapFactory.decodeFile(filePath)
    }
}
