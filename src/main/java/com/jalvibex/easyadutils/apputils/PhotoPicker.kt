/*
 * Lets a caller get an image either from a content picker or from the camera, and hands the result
 * to onImageSelected as a Uri, or null. takePhoto creates a new file in the app's files directory,
 * exposes it through a FileProvider Uri, records it in uri and launches the camera. On success,
 * the photo passes through rotateAndSave before delivery. Both launchers are registered while the
 * object is constructed, so it has to be built before the caller starts.
 */
package com.jalvibex.easyadutils.apputils

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistryOwner

class PhotoPicker(
    private val resultCaller: ActivityResultCaller,
    private val context: Context,
    private val onImageSelected: (Uri?) -> Unit = {}
) {
    
    // Set by takePhoto just before launch; a recreated instance starts with null here and falls
    // back to the saved-state copy.
    private var uri: Uri? = null

    /**
     * Keeps [uri] in the caller's saved state, so a caller recreated while the camera is open gets
     * it back.
     */
    private val savedStateRegistry = (resultCaller as? SavedStateRegistryOwner)?.savedStateRegistry

    private val pickImageLauncher: ActivityResultLauncher<String> = resultCaller.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onImageSelected(uri)
    }

    // The camera reports false both on cancel and on failure, so either way the callback receives
    // null.
    private val takePhotoLauncher: ActivityResultLauncher<Uri> = resultCaller.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            // A recreated caller takes uri from the saved state; without either, the callback gets
            // null.
            val processedUri = (uri ?: savedStateRegistry?.consumeRestoredStateForKey(TAG)
                ?.let { BundleCompat.getParcelable(it, KEY_URI, Uri::class.java) })?.let { context.rotateAndSave(it) }
            onImageSelected(processedUri)
        } else {
            Log.e(TAG, "Take photo failed", Throwable("Take picture failed"))
            onImageSelected(null)
        }
    }

    init {
        // The provider reads uri each time state is saved, so the bundle holds whatever takePhoto
        // set last.
        savedStateRegistry?.registerSavedStateProvider(TAG) { bundleOf(KEY_URI to uri) }
    }

    fun pickImage() {
        pickImageLauncher.launch("image/*")
    }

    fun takePhoto() {
        val file = context.createEmptyFile()
        val newUri = context.getUriForFile(file)
        uri = newUri
        takePhotoLauncher.launch(newUri)
    }

    companion object {
        private const val TAG = "PhotoPicker"
        private const val KEY_URI = "uri"
    }
}
