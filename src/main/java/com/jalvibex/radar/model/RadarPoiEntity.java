/*
 * Room maps each public field to a column of the RadarPoiEntity table, with id as the primary key.
 */
package com.jalvibex.radar.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One speed camera of the shipped radar database: x is the longitude, y the latitude and speed the
 * limit in km/h. A NULL or negative speed marks a point without a limit, which the nearest-radar
 * queries skip.
 */
@Entity
public class RadarPoiEntity {
  @PrimaryKey
  public int id;

  public Double x;

  public Double y;

  public int type;

  /**
   * Boxed, so a NULL column reads as null.
   */
  public Integer speed;
}
