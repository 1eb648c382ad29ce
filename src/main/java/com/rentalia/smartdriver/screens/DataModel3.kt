package com.rentalia.smartdriver.screens

/**
 * Holds a user id and an expense. They default to zero or empty.
 */
data class DataModel3(
    var userid: Int = 0,
    var expense: String = ""
)
