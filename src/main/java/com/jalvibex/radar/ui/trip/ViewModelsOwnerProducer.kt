/*
 * Casts the producer's result to ViewModelStoreOwner; a result that is not an owner throws
 * ClassCastException.
 */
package com.jalvibex.radar.ui.trip

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
