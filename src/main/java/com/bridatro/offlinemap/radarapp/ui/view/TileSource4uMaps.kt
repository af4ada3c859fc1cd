/*
 * Online tile source for zooms 2 to 19 with 256-pixel PNG tiles. Each URL is the base URL plus
 * zoom/x/y.png; zoom 5, x 17 and y 10 give base + "5/17/10.png".
 */
package com.bridatro.offlinemap.radarapp.ui.view

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.MapTileIndex

class FourUMapsTileSource(baseUrls: Array<String>) : OnlineTileSourceBase(
    "4uMaps",
    2, // minZoomLevel
    19, // maxZoomLevel
    256, // tileSizePixels
    ".png",
    baseUrls
) {
    override fun getTileURLString(pMapTileIndex: Long): String {
        return baseUrl +
                MapTileIndex.getZoom(pMapTileIndex) + "/" +
                MapTileIndex.getX(pMapTileIndex) + "/" +
                MapTileIndex.getY(pMapTileIndex) +
                ".png"
    }
}
