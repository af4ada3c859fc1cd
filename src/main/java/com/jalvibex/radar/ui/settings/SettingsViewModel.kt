/*
 * Exposes settings edits to the UI by writing each change to the SettingsManager singleton. After
 * every write it posts the manager's whole settingsConfig to one LiveData, so bound views see the
 * full current state. The view model keeps no copy of its own, which means SettingsManager stays
 * the single source of truth.
 */
package com.jalvibex.radar.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvibex.radar.helper.SettingsManager
import com.jalvibex.radar.model.DistanceUnit
import com.jalvibex.radar.model.SettingsConfig

class SettingsViewModel : ViewModel() {

    /**
     * This holds no value until a mutator first posts one, so observers see nothing before that.
     */
    val settingsConfig: MutableLiveData<SettingsConfig> = MutableLiveData()

    fun enableWarning(enable: Boolean) {
        SettingsManager.enableWarning(enable)
        // postValue delivers on the main thread later, and when several posts happen before
        // delivery, only the last is seen.
        settingsConfig.postValue(SettingsManager.settingsConfig)
    }

    // Switches to the unit other than the given current one
    fun setDistanceUnit(currentDistanceUnit: DistanceUnit) {
        SettingsManager.setDistanceUnit(
            if (currentDistanceUnit == DistanceUnit.KILOMETER) {
                DistanceUnit.MILE
            } else {
                DistanceUnit.KILOMETER
            }
        )
        settingsConfig.postValue(SettingsManager.settingsConfig)
    }

    fun setSoundLevel(volume: Float) {
        SettingsManager.setSoundLevel(volume)
        settingsConfig.postValue(SettingsManager.settingsConfig)
    }

    /**
     * Unlike setDistanceUnit, the current unit is read from SettingsManager rather than taken from
     * the caller. KILOMETER becomes MILE, and any other unit becomes KILOMETER.
     */
    fun toggleDistanceUnit() {
        val currentUnit = SettingsManager.settingsConfig.distanceUnit
        SettingsManager.setDistanceUnit(
            if (currentUnit == DistanceUnit.KILOMETER)
                DistanceUnit.MILE
            else
                DistanceUnit.KILOMETER
        )
        settingsConfig.postValue(SettingsManager.settingsConfig)
    }
}
