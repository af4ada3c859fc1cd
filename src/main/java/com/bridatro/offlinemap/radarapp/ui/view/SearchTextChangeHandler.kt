/*
 * On each edit, marks search as active and writes the text both to the Compose field state and to
 * the query flow that SearchDebounceAction debounces.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow

internal class SearchTextChangeHandler(
    private val queryFlow: MutableStateFlow<String>,
    private val searchActiveState: MutableState<Boolean>,
    private val searchText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newText: String) {
        searchActiveState.value = true
        queryFlow.value = newText
        searchText.value = newText
    }
}
