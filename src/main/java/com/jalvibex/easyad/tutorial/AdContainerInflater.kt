/*
 * Wraps the generated view-binding inflate for the ad container layout, passing the parent and
 * attach flag through unchanged.
 */
package com.jalvibex.easyad.tutorial

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalvibex.easyad.databinding.AdContainerBinding

object AdContainerInflater {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdContainerBinding {
        return AdContainerBinding.inflate(inflater, parent, attachToParent)
    }
}
