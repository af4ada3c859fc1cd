package com.bridatro.offlinemap.radarapp.ui.view.home

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

internal object HomeLambda {

    /**
     * Home gets a NavController that is kept across recompositions of this lambda.
     */
    val Instance: @Composable () -> Unit = @Composable {
        Home(
            rememberNavController()
        )
    }

}
