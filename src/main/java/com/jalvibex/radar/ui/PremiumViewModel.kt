/*
 * Holds a premium flag as read-only LiveData, false from init; setPremium uses setValue, so call
 * it on the main thread.
 */
package com.jalvibex.radar.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PremiumViewModel : ViewModel() {

    private val _premium = MutableLiveData<Boolean>()

    val premium: LiveData<Boolean> = _premium

    init {
        _premium.value = false
    }

    fun setPremium(value: Boolean) {
        _premium.value = value
    }
}
