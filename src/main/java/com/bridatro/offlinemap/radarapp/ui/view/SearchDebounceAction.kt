/*
 * Turns typed search text into address lookups. The query flow is debounced by 300 ms, each
 * settled value is geocoded through MapManager, and the result list is stored in the view model.
 * collectLatest cancels the previous search when a newer query arrives.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.runtime.MutableState
import com.bridatro.offlinemap.radarapp.ui.MainViewModel
import com.bridatro.offlinemap.radarapp.utils.MapManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

internal class AddressLookupAction(
    private val viewModel: MainViewModel,
    private val mapManagerState: MutableState<MapManager>
) {
    suspend fun search(query: String) {
        // Empty text skips the lookup, so the previous address list stays in place.
        if (query.isEmpty()) return
        val mapManager = mapManagerState.value
        viewModel.setAddressList(mapManager.getAddressesByLocationName(query)?.toList())
    }
}

internal class SearchDebounceAction(
    private val queryFlow: MutableStateFlow<String>,
    private val viewModel: MainViewModel,
    private val mapManagerState: MutableState<MapManager>
) {
    suspend fun run() {
        queryFlow
            .debounce(300L)
            .collectLatest(AddressLookupAction(viewModel, mapManagerState)::search)
    }
}
