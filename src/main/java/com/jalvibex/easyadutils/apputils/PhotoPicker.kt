package com.jalvibex.easyadutils.apputils

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Both launchers are registered while this object is constructed, so it must be created before the
 * caller reaches STARTED, as AndroidX requires.
 */
class PhotoPicker(
    private val resultCaller: ActivityResultCaller,
    private val context: Context,
    private val onImageSelected: (Uri?) -> Unit = {}
) {
    
    private var uri: Uri? = null

    private val pickImageLauncher: ActivityResultLauncher<String> = resultCaller.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onImageSelected(uri)
    }

    private val takePhotoLauncher: ActivityResultLauncher<Uri> = resultCaller.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            // If the camera reports success but this instance never set uri, the callback gets
            // null.
            val processedUri = uri?.let { context.rotateAndSave(it) }
            onImageSelected(processedUri)
        } else {
            Log.e(TAG, "Take photo failed", Throwable("Take picture failed"))
            onImageSelected(null)
        }
    }

    fun pickImage() {
        pickImageLauncher.launch("image/*")
    }

    fun takePhoto() {
        val file = context.createEmptyFile()
        val newUri = context.getUriForFile(file)
        // TakePicture reports only success, so the target Uri is kept for the callback.
        uri = newUri
        takePhotoLauncher.launch(newUri)
    }

    companion object {
        private const val TAG = "PhotoPicker"
    }
}
