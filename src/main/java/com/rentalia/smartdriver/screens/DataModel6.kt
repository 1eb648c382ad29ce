package com.rentalia.smartdriver.screens

/**
 * Mutable holder for user id, vehicle id and a check string; every field has a default, allowing
 * no-argument construction.
 */
data class DataModel6(
    var userid: Int = 0,
    var vehicleid: Int = 0,
    var check: String = ""
)
