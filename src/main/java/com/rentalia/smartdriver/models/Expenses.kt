/*
 * One expense entry for Gson; id and expense lack SerializedName, so Gson matches them by their
 * property names, and all-default parameters give a no-arg constructor.
 */
package com.rentalia.smartdriver.models

import com.google.gson.annotations.SerializedName

data class Expenses(
    @SerializedName("datum") var datum: String = "",
    @SerializedName("action") var action: String = "",
    @SerializedName("amount") var amount: String = "",
    @SerializedName("card") var card: String = "",
    @SerializedName("img") var img: String = "",
    var id: Int = 0,
    var expense: String = ""
)
