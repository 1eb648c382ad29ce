package com.rentalia.smartdriver.screens

/**
 * Mutable pair of request and activity ids, both defaulting to 0 so a no-argument instance is
 * possible.
 */
data class DataModel5(
    var requestId: Int = 0,
    var activityId: Int = 0
)
