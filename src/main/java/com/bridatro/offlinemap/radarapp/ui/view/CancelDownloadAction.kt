package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.MutableState
import com.bridatro.offlinemap.radarapp.utils.MapManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Cancels an ongoing download operation and collapses the associated SheetState.
 *
 * This function interacts with the provided coroutine scope to execute the download
 * cancellation and sheet collapse asynchronously.
 */
internal class CancelDownloadAction(
    private val scope: CoroutineScope,
    private val sheetStateRef: Ref.ObjectRef<BottomSheetState>,
    private val mapManagerState: MutableState<MapManager>
) : () -> Unit {
    override fun invoke() {
        // Both steps share one coroutine, so the sheet collapses only after cancelDownload
        // returns; if it throws, collapse is skipped.
        scope.launch {
            mapManagerState.value.cancelDownload()
            sheetStateRef.element.collapse()
        }
    }
}
