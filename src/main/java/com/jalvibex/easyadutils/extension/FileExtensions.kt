/*
 * Resolves a Uri to a File. Uris with the file scheme map directly. Any other Uri is copied
 * through the content resolver into a temp file in the cache directory.
 */
package com.jalvibex.easyadutils.extension

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Context.uriToFile(uri: Uri): File {
    return when {
        uri.scheme == "file" -> uri.toFile()
        else -> {
            return try {
                createFileFrom(uri)
            } catch (e: IOException) {
                e.printStackTrace()
                // If the copy fails, this falls back to a File built from the Uri string, and that
                // path need not exist.
                File(uri.toString())
            }
        }
    }
}

fun Context.createFileFrom(uri: Uri): File {
    val file = File.createTempFile("temp_file", null, cacheDir)
    val outputStream = FileOutputStream(file)
    val inputStream = contentResolver.openInputStream(uri)

    // When openInputStream returns null, the new temp file is returned empty.
    inputStream?.use { fileIn ->
        outputStream.use { fileOut ->
            fileIn.copyTo(fileOut)
        }
    }

    return file
}
