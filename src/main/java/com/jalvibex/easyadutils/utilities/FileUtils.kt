/*
 * Copies a raw resource's bytes out to storage in two ways: saveMediaToFile inserts a MediaStore
 * audio entry under the given display name and MIME type and writes into it, returning false on an
 * IOException; saveToFile copies into the app-specific external directory for the given type and
 * returns the File, letting IOException propagate.
 */
package com.jalvibex.easyadutils.utilities

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.annotation.RawRes
import java.io.File
import java.io.IOException

fun Context.saveMediaToFile(
    name: String,
    @RawRes rawResource: Int,
    mimeType: String = "audio/mpeg"
): Boolean {
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
    }
    val resolver = contentResolver
    try {
        // The inserted Uri is the write target; if insert returns null the function returns false
        // without opening a stream.
        resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues)?.also {
            resolver.openOutputStream(it).also { output ->
                output?.write(resources.openRawResource(rawResource).use { ins -> ins.readBytes() })
            }.also {
                it?.flush()
            }?.close()
        } ?: return false
    } catch (exc: IOException) {
        exc.message?.let { Log.e("EmojiHelper", it) }
        return false
    }
    return true
}

@Throws(IOException::class)
fun Context.saveToFile(
    fileName: String,
    @RawRes rawResId: Int,
    type: String = Environment.DIRECTORY_MUSIC
): File {
    val outputDir = getExternalFilesDir(type)
    val outputFile = File(outputDir, fileName)
    resources.openRawResource(rawResId).use { inputStream ->
        outputFile.outputStream().use { outputStream ->
            inputStream.copyTo(outputStream)
        }
    }
    return outputFile
}
