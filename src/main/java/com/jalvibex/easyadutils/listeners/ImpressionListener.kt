/*
 * Single callback that receives a CPM value as a Float.
 */
package com.jalvibex.easyadutils.listeners

interface ImpressionListener {
    fun onCpmReady(cpm: Float)
}
