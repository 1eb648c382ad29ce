/*
 * Gson-mapped activity record; since every field has a default, Kotlin adds a no-arg constructor
 * and missing JSON keys keep defaults.
 */
package com.rentalia.smartdriver.models

import com.google.gson.annotations.SerializedName

data class Activity(
    @SerializedName("datum") var datum: String = "",
    @SerializedName("action") var action: String = "",
    @SerializedName("vehicle") var vehicle: String = "",
    @SerializedName("id") var id: Int = 0,
    @SerializedName("expense") var expense: String = ""
)
