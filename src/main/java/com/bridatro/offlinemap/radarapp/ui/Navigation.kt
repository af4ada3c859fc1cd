package com.bridatro.offlinemap.radarapp.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.bridatro.offlinemap.radarapp.model.Screen
import com.bridatro.offlinemap.radarapp.ui.view.DownloadedMaps
import com.bridatro.offlinemap.radarapp.ui.view.Map
import com.bridatro.offlinemap.radarapp.ui.view.Settings
import com.bridatro.offlinemap.radarapp.ui.view.home.Home

/**
 * One MainViewModel instance is handed to Map, DownloadedMaps and Settings, so state changed on
 * one screen is visible on the others. Home only gets the controller. Each Screen route must be
 * distinct for these destinations to resolve.
 */
@Composable
fun Navigation(navController: NavHostController, viewModel: MainViewModel) {
    // Define a NavHost with a navigation controller
    NavHost(
        navController = navController,  // The navigation controller that manages navigation
        startDestination = Screen.Home.route  // Define the starting screen
    ) {
        // Define a composable screen for the Home destination
        composable(Screen.Home.route) {
            Home(navController) // Display the Home screen with the navController
        }


        composable(Screen.Map.route) {
            Map(navController, viewModel) // Display the Map screen with the provided ViewModel
        }

        composable(Screen.DownloadedMaps.route) {
            DownloadedMaps(navController, viewModel) // Display the DownloadedMaps screen with the provided ViewModel
        }

        // Settings receives no navController, so it cannot navigate onward by itself.
        composable(Screen.Settings.route) {
            Settings(viewModel) // Display the Settings screen with the provided ViewModel
        }
    }
}
