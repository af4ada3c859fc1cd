/*
 * Singleton over a private SharedPreferences file holding the distance unit, the warning switch
 * and the sound level. init must run first, because every other member uses the lateinit
 * sharedPreferences. Each read builds a fresh SettingsConfig, and each setter writes one key with
 * apply, which updates memory at once and disk in the background, so the next read already sees
 * the new value.
 */
package com.jalvibex.radar.helper

import android.content.Context
import android.content.SharedPreferences

import com.jalvibex.radar.model.DistanceUnit
import com.jalvibex.radar.model.SettingsConfig

object SettingsManager {

    private lateinit var sharedPreferences: SharedPreferences

    /**
     * The JvmName keeps this getter from clashing on the JVM with the getSettingsConfig function,
     * which has the same signature.
     */
    val settingsConfig: SettingsConfig @JvmName("settingsConfig") get() = getSettingsConfig()

    fun getSettingsConfig(): SettingsConfig {
        // Defaults are KILOMETER, warnings on and sound level 70. A stored unit name that matches
        // no DistanceUnit makes valueOf throw IllegalArgumentException.
        val distanceUnit = sharedPreferences.getString("DISTANCE_UNIT", DistanceUnit.KILOMETER.name)!!
        val enableWarning = sharedPreferences.getBoolean("ENABLE_WARNING", true)
        val soundLevel = sharedPreferences.getFloat("SOUND_LEVEL", 70f)
        return SettingsConfig(
            DistanceUnit.valueOf(distanceUnit),
            enableWarning, soundLevel
        )
    }

    fun setSettingsConfig(settingsConfig: SettingsConfig) {

    }

    fun setSoundLevel(soundLevel: Float) {
        sharedPreferences.edit().putFloat("SOUND_LEVEL", soundLevel).apply()
    }

    fun setDistanceUnit(distanceUnit: DistanceUnit) {
        sharedPreferences.edit().putString("DISTANCE_UNIT", distanceUnit.name).apply()
    }

    fun enableWarning(value: Boolean) {
        sharedPreferences.edit().putBoolean("ENABLE_WARNING", value).apply()
    }

    fun init(context: Context): SettingsConfig {
        sharedPreferences = context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        return getSettingsConfig()
    }
}
