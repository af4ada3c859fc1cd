/*
 * Room queries on RadarPoiEntity rows. Three variants (suspend, LiveData and Flow) return the 25
 * points closest to (ux, uy) and skip rows with negative speed. getRadars returns every row, and
 * nearMe returns the rows inside a square box around the given point.
 */
package com.jalvibex.radar.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.jalvibex.radar.model.RadarPoiEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface RadarDao {

    /**
     * Distance is |x - ux| + |y - uy|. A point 0.01 off in x and 0.02 off in y scores 0.03, so it
     * ranks after a point 0.02 off in x only, which scores 0.02.
     */
    @Query("SELECT * FROM RadarPoiEntity WHERE speed >= 0 ORDER BY ABS(x - :ux) + ABS(y - :uy) ASC LIMIT 25")
    suspend fun getNearestPoints(ux: Double, uy: Double): List<RadarPoiEntity>

    @Query("SELECT * FROM RadarPoiEntity WHERE speed >= 0 ORDER BY ABS(x - :ux) + ABS(y - :uy) ASC LIMIT 25")
    fun getLiveNearestPoints(ux: Double, uy: Double): LiveData<List<RadarPoiEntity>>


    @Query("SELECT * FROM RadarPoiEntity WHERE speed >= 0 ORDER BY ABS(x - :ux) + ABS(y - :uy) ASC LIMIT 25")
    fun getFlowNearestPoints(ux: Double, uy: Double): Flow<List<RadarPoiEntity>>

    @Query("SELECT * FROM RadarPoiEntity")
    fun getRadars(): Flow<List<RadarPoiEntity>>

    /**
     * The box spans 0.0175 on each side of (ux, uy), 0.035 wide in all, and BETWEEN includes its
     * edges.
     */
    @Query("SELECT * FROM RadarPoiEntity WHERE  speed >= 0 AND x BETWEEN (:ux - 0.0175) AND (:ux + 0.0175) AND y BETWEEN (:uy - 0.0175) AND (:uy + 0.0175)")
    fun nearMe(ux: Double, uy: Double): LiveData<List<RadarPoiEntity>>

}
