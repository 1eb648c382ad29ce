package com.rentalia.smartdriver.screens

/**
 * Mutable record of cash-in, status and note strings plus id and user id, all defaulted so no
 * arguments are required.
 */
data class DataModelC(
    var cashIn: String = "",
    var status: String = "",
    var note: String = "",
    var id: Int = 0,
    var userId: Int = 0
)
