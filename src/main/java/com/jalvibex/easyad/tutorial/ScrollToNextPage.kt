/*
 * Suspends while the pager jumps, without animation, to the page after the current one.
 */
package com.jalvibex.easyad.tutorial

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
suspend fun scrollToNextPage(state: PagerState) {
    state.scrollToPage(state.currentPage + 1)
}
