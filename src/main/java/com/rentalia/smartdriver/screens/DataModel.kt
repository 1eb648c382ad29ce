package com.rentalia.smartdriver.screens

/**
 * Mutable holder for a username, password and user id; every field has a default, so it can be
 * built with no arguments.
 */
data class DataModel(
    var username: String = "",
    var password: String = "",
    var userId: Int = 0
)
