/*
 * Describes a task record that Gson maps to and from JSON.
 */
package com.rentalia.smartdriver.models

import com.google.gson.annotations.SerializedName

/**
 * The properties img, active and status have no annotation, so Gson uses their property names as
 * JSON keys.
 */
data class Task(
    @SerializedName("actionId")
    var actionId: Int = 0,
    @SerializedName("requestId")
    var requestId: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String = "",
    var img: String = "",
    var active: Int = 0,
    var status: Int = 0
)
