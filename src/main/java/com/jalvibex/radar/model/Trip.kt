/*
 * Room entity for one recorded trip, stored in meters and integer speeds and shown in the chosen
 * DistanceUnit through the TripKt helpers; the nested DAO offers observable and suspend reads, a
 * replacing insert, and deletes.
 */
package com.jalvibex.radar.model

import androidx.lifecycle.LiveData
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import java.text.DecimalFormat

@Entity
data class Trip(
    val date: Long,
    val distanceInMeter: Int,
    val averageSpeed: Int,
    val maxSpeed: Int,
    val duration: Long,
    val routeImagePath: String? = null
) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode and copy ignore it; the
     * default 0 lets Room assign a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    fun averageSpeedFormatted(distanceUnit: DistanceUnit) = formatted(averageSpeed, distanceUnit)

    fun distanceFormatted(distanceUnit: DistanceUnit): String {
        val unit = distanceUnit.abbreviation
        // Zero short-circuits to "0 KM" or "0 MIL"; otherwise 1500 m in KILOMETER becomes 1.5 and
        // prints "1.5 KM", with at most two decimals.
        return if (distanceInMeter == 0) "0 $unit"
        else {
            "${DecimalFormat("##.##").format(meterBy(distanceInMeter, distanceUnit))} $unit"
        }
    }

    fun maxSpeedFormatted(distanceUnit: DistanceUnit) = formatted(maxSpeed, distanceUnit)

    @androidx.room.Dao
    interface Dao {
        @Query("SELECT * FROM Trip")
        fun getLiveTrips(): LiveData<List<Trip>>

        @Query("SELECT * FROM Trip")
        suspend fun getTrips(): List<Trip>

        @Query("SELECT * FROM Trip WHERE id = :id")
        suspend fun getTripById(id: Long): Trip

        // Returns the row id, and a trip with an existing id replaces that row.
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insert(trip: Trip): Long

        @Query("DELETE FROM Trip")
        suspend fun deleteAllHistory()

        @Delete
        suspend fun delete(trip: Trip)
    }
}
