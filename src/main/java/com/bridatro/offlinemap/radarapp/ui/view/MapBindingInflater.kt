/*
 * Wraps MapViewBinding.inflate as a function object, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) factory is taken; attachToParent is passed through
 * unchanged.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatro.offlinemap.radarapp.databinding.MapViewBinding

internal object MapBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> MapViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MapViewBinding {
        return MapViewBinding.inflate(inflater, parent, attachToParent)
    }
}
