/*
 * Cancels, when the effect leaves composition, whichever job the reference holds at that moment
 * rather than the one it held at creation.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class JobCancelEffect(
    private val job: Ref.ObjectRef<Job>
) : DisposableEffectResult {
    override fun dispose() {
        job.element.cancel()
    }
}
