/*
 * Shared string keys for starting and stopping the location service and the foreground location
 * service, and for flagging a location request.
 */
package com.jalvibex.locationfinder.util

const val START_LOCATION_FOREGROUND_SERVICE_ACTION = "start_location_foreground_service_action"

const val STOP_LOCATION_FOREGROUND_SERVICE_ACTION = "stop_location_foreground_service_action"

const val START_LOCATION_SERVICE_ACTION = "start_location_service_action"

const val STOP_LOCATION_SERVICE_ACTION = "stop_location_service_action"

const val NOTIFY_LOCATION_REQUESTED = "notify_location_requested"
