package com.jalvibex.radar.repository

import androidx.lifecycle.LiveData
import com.jalvibex.radar.db.RadarDao
import com.jalvibex.radar.model.RadarPoiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Thin wrapper over RadarDao; each nearest-radar query comes as Flow, suspend or LiveData so
 * callers can pick how they observe.
 */
class RadarRepository
@Inject constructor(
    private val radarDao: RadarDao
) {

    fun getAllRadars(): Flow<List<RadarPoiEntity>> = radarDao.getRadars()

    // Same lat/lng query as getNearestRadar, but re-emitted whenever the table changes.
    fun getFlowNearestRadar(lat: Double, lng: Double): Flow<List<RadarPoiEntity>> =
        radarDao.getFlowNearestPoints(lat, lng)

    suspend fun getNearestRadar(lat: Double, lng: Double): List<RadarPoiEntity> =
        radarDao.getNearestPoints(lat, lng)

    fun getLiveNearestRadar(lat: Double, lng: Double): LiveData<List<RadarPoiEntity>> =
        radarDao.getLiveNearestPoints(lat, lng)

    fun getNearRadars(lat: Double, lng: Double): LiveData<List<RadarPoiEntity>> =
        radarDao.nearMe(lat, lng)
}
