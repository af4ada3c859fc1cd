/*
 * Detaches the given observer from the owner's lifecycle when the effect leaves composition, so an
 * observer such as LifecycleStartObserver stops getting events.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObserverRemovalEffect(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
