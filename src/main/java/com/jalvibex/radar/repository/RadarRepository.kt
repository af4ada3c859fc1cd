/*
 * Gives callers one injected object for reaching radar points, and each method forwards straight
 * to a single RadarDao query with no filtering, caching or state of its own. The nearest-point
 * lookup comes in suspend, Flow and LiveData forms, so callers can choose a one-shot read or an
 * observed result.
 */
package com.jalvibex.radar.repository

import androidx.lifecycle.LiveData
import com.jalvibex.radar.db.RadarDao
import com.jalvibex.radar.model.RadarPoiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RadarRepository
@Inject constructor(
    private val radarDao: RadarDao
) {

    fun getAllRadars(): Flow<List<RadarPoiEntity>> = radarDao.getRadars()

    // Same query as getNearestRadar, but re-emitted whenever the table changes.
    fun getFlowNearestRadar(longitude: Double, latitude: Double): Flow<List<RadarPoiEntity>> =
        radarDao.getFlowNearestPoints(longitude, latitude)

    // One-shot read that must be called from a coroutine.
    suspend fun getNearestRadar(longitude: Double, latitude: Double): List<RadarPoiEntity> =
        radarDao.getNearestPoints(longitude, latitude)

    fun getLiveNearestRadar(longitude: Double, latitude: Double): LiveData<List<RadarPoiEntity>> =
        radarDao.getLiveNearestPoints(longitude, latitude)

    fun getNearRadars(longitude: Double, latitude: Double): LiveData<List<RadarPoiEntity>> =
        radarDao.nearMe(longitude, latitude)
}
