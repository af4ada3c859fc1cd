@file:JvmName("PhotoPickerKt")

package com.jalvibex.easyadutils.apputils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.jalvibex.easyadutils.extension.uriToFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random

/**
 * Creates a bitmap from the given [source] Uri and writes it to a new empty file.
 * The new file is created in the app's files directory with a unique name.
 *
 * @param source The URI of the source bitmap.
 * @return The [File] to which the bitmap was written.
 */
@Throws(IOException::class)
fun Context.createBitmapFileFrom(source: Uri): File {
    val bitmap = createBitmapFrom(source)
    val emptyFile = createEmptyFile()
    return bitmap.writeToFile(emptyFile)
}

/**
 * Creates a bitmap from the given [uri] source in this context.
 * On API 29 and above the bitmap is decoded with [ImageDecoder], otherwise from the URI's input stream.
 *
 * @throws IOException if the URI cannot be read or decoded.
 * @return The [Bitmap] decoded from the URI.
 */
@Throws(IOException::class)
@SuppressLint("Recycle")
fun Context.createBitmapFrom(uri: Uri): Bitmap {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val data =
            ImageDecoder.createSource(contentResolver, uri)
        ImageDecoder.decodeBitmap(data)
    } else {
        contentResolver.openInputStream(uri).use(BitmapFactory::decodeStream)
    }
}

internal fun Context.createEmptyFile(): File {
    // Create an image file name
    val timeStamp: String = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(System.currentTimeMillis())
    val imageFileName =
        timeStamp + "-" + Random().nextLong() + ".jpg"

    return File(filesDir, imageFileName)
}

fun Context.getUriForFile(file: File): Uri {
    // The authority must match the declared FileProvider, and its paths must cover filesDir or
    // this throws IllegalArgumentException.
    return FileProvider.getUriForFile(this, "${applicationContext.packageName}.provider", file)
}

fun isSamsungDevice(): Boolean {
    return Build.MANUFACTURER.equals("samsung", ignoreCase = true)
}

// Rotates the bitmap according to an EXIF orientation value; other values return it unchanged.
fun Bitmap.rotate(orientation: Int): Bitmap {
    val matrix = Matrix()
    when (orientation) {
        // Mirrored orientations fall through unchanged.
        ExifInterface.ORIENTATION_ROTATE_90 -> {
            matrix.postRotate(90f)
        }

        ExifInterface.ORIENTATION_ROTATE_180 -> {
            matrix.postRotate(180f)
        }

        ExifInterface.ORIENTATION_ROTATE_270 -> {
            matrix.postRotate(270f)
        }

        else -> return this
    }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

fun Context.rotateAndSave(sourceUri: Uri): Uri {
    val file = uriToFile(sourceUri)
    val exif = ExifInterface(file.path)
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    // A missing orientation tag reads as ORIENTATION_NORMAL and returns sourceUri without making a
    // copy.
    if (orientation != ExifInterface.ORIENTATION_NORMAL) {
        try {
            // On this branch no rotate() is applied; the image is only decoded and re-encoded into
            // a new file.
            return if (isSamsungDevice() && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                createBitmapFileFrom(sourceUri)
                    .let(Uri::fromFile)
            } else {
                createEmptyFile()
                    .let(createBitmapFrom(sourceUri).rotate(orientation)::writeToFile)
                    .let(Uri::fromFile)
            }
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, e.message.toString())
            return sourceUri
        }
    }
    return sourceUri
}

@Throws(IOException::class)
fun Bitmap.writeToFile(file: File): File {
    val stream = FileOutputStream(file)
    this.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    stream.close()

    return file
}
