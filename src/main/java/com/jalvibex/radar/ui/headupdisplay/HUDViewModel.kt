/*
 * Holds the chosen HUD as LiveData for activity-scoped sharing.
 */
package com.jalvibex.radar.ui.headupdisplay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HUDViewModel : ViewModel(){
    val selectedHUD=MutableLiveData<HUD>()
}
