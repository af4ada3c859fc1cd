package com.bridatro.offlinemap.radarapp.ui.view.home

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import com.bridatro.offlinemap.radarapp.ui.Navigation

internal object HomeLambda {

    /**
     * Home, the start of the app's graph, gets a NavController that is kept across recompositions
     * of this lambda and knows the routes its cards navigate to.
     */
    val Instance: @Composable () -> Unit = @Composable {
        Navigation(
            rememberNavController(),
            viewModel()
        )
    }

}
