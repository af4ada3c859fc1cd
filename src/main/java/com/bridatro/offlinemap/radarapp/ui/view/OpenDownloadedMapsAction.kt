package com.bridatro.offlinemap.radarapp.ui.view

import android.content.Context
import androidx.navigation.NavController
import com.jalvibex.easyadutils.utilities.EasyAdModule
import com.bridatro.offlinemap.radarapp.model.Screen

/**
 * Opens the downloaded maps section.
 *
 * The menu click goes through [EasyAdModule] first, which then navigates to the downloaded maps screen.
 */
internal class OpenDownloadedMapsAction(
    private val context: Context,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Navigation happens only inside this callback, so it depends on EasyAdModule calling it.
        EasyAdModule.menuClick(context) { navController.navigate(Screen.DownloadedMaps.route) }
    }
}
