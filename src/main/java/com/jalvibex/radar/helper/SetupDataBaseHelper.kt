/*
 * Installs a prebuilt database on first run by unpacking the bundled rs_database.zip asset to the
 * given path, reporting the outcome through callbacks. If a file already exists at the path, it
 * reports completion at once. Otherwise the extracted bytes go into a .tmp file beside the target,
 * which is renamed onto the target only after extraction ends, so a failed run does not place a
 * partial file at the final path. Exceptions are caught and passed to onError only when they carry
 * a message.
 */
package com.jalvibex.radar.helper

import android.content.Context

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class SetupDataBaseHelper(
    val onProgressUpdate: (total: Int) -> Unit,
    val onComplete: () -> Unit,
    val onError: (message: String) -> Unit
) {
    fun initDataBase(context: Context?, dataBasePath: String) {
        // A null context is reported through onError, and nothing else happens.
        if (context == null) {
            onError("no context")
            return
        }

        val dataBaseFile = File(dataBasePath)
        // Any existing file counts as installed; its contents are not checked.
        if (dataBaseFile.exists()) {
            onComplete()
            return
        }

        try {
            // Entry contents are copied, in order, into a temporary file that then replaces dataBaseFile.
            val inputStream: InputStream = context.assets.open("rs_database.zip")
            val tmpFile = File("$dataBasePath.tmp")
            val outputStream = FileOutputStream(tmpFile)

            val zipInputStream = ZipInputStream(inputStream)
            var zipEntry: ZipEntry?
            while (zipInputStream.nextEntry.also { zipEntry = it } != null) {
                val buffer = ByteArray(1024)
                var count: Int
                // read returns -1 at the end of the current entry, which ends the inner loop.
                while (zipInputStream.read(buffer).also { count = it } > 0) {
                    outputStream.write(buffer, 0, count)
                }
                zipInputStream.closeEntry()
                outputStream.close()
            }
            zipInputStream.close()

            // renameTo returns false instead of throwing, so its result must be checked here.
            if (!tmpFile.renameTo(dataBaseFile)) {
                onError("could not move database file")
                return
            }

            onComplete()
        } catch (e: Exception) {
            e.localizedMessage?.let { onError(it) }
        }
    }

}
