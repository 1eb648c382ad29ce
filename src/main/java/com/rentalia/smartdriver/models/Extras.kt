/*
 * A mutable service-name-and-quantity record, defaulting to an empty name and zero.
 */
package com.rentalia.smartdriver.models

data class Extras(
    var serviceName: String = "", // ime
    var qty: Int = 0, // kolicina
)
