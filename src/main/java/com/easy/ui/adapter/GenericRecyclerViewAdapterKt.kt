@file:JvmName("GenericRecyclerViewAdapterKt")

package com.easy.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Smoothly scrolls to each of the given positions in turn, starting after 500ms.
 * @param positions List of positions to scroll to.
 * @param delay Delay between scrolls, default is 500ms.
 */
fun RecyclerView.animatedScrollTo(positions: List<Int>, delay: Long = 500L) {
    // The first scroll always waits a fixed 500ms, whatever delay is passed.
    postDelayed({
        positions.forEachIndexed { i, position ->
            postDelayed({
                smoothScrollToPosition(position)
            }, i * delay)
        }
    }, 500L)
}
