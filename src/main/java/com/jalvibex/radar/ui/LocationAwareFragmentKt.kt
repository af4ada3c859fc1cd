/*
 * Defines the minimum time, in milliseconds, between requested GPS updates.
 */
@file:JvmName("LocationAwareFragmentKt")

package com.jalvibex.radar.ui

const val UPDATE_INTERVAL = 1000L
