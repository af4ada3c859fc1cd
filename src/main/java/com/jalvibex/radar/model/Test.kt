/*
 * Room entity whose DAO suspends while reading every stored row as a list.
 */
package com.jalvibex.radar.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query

@Entity
data class Test(@PrimaryKey val id: Long, val name: String, val hint: String) {

    @androidx.room.Dao
    interface Dao {
        @Query("SELECT * FROM TEST")
        suspend fun getTests(): List<Test>
    }
}
