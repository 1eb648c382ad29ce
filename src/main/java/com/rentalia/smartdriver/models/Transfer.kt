/*
 * Holds one transfer record exchanged as JSON through Gson, with each annotated property bound to
 * the key named in its SerializedName. The properties from transferNo onward carry no annotation,
 * so Gson matches them by their own field names. Every property has a default, which lets the same
 * class serve both as a parsed payload and as an empty record to fill in.
 */
package com.rentalia.smartdriver.models

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 * Gson uses it, so keys absent from the JSON keep "", 0 or an empty list.
 */
data class Transfer(
  @SerializedName("orderId")
  var orderId: Int = 0,

  @SerializedName("detailsId")
  var detailsId: Int = 0,

  @SerializedName("pickupTime")
  var pickupTime: String = "",

  @SerializedName("pickupName")
  var pickupName: String = "",

  @SerializedName("dropName")
  var dropName: String = "",

  @SerializedName("paxNo")
  var paxNo: Int = 0,

  @SerializedName("carColor")
  var carColor: String = "",

  @SerializedName("carName")
  var carName: String = "",

  @SerializedName("paxName")
  var paxName: String = "",

  @SerializedName("paxTel")
  var paxTel: String = "",

  @SerializedName("flightNo")
  var flightNo: String = "",

  @SerializedName("flightTime")
  var flightTime: String = "",

  @SerializedName("pickupAddress")
  var pickupAddress: String = "",

  @SerializedName("dropAddress")
  var dropAddress: String = "",

  @SerializedName("extras")
  var extras: String = "",

  @SerializedName("returnTransfer")
  var returnTransfer: String = "",

  @SerializedName("order")
  var order: String = "",

  @SerializedName("pickupDate")
  var pickupDate: String = "",

  @SerializedName("notes")
  var notes: String = "",

  @SerializedName("driverNotes")
  var driverNotes: String = "",

  @SerializedName("naplata")
  var naplata: String = "",

  @SerializedName("extrasList")
  var extrasList: List<Extras> = listOf(),

  @SerializedName("fsLink")
  var fsLink: String = "",

  @SerializedName("customerType")
  var customerType: String = "",

  var transferNo: String = "",
  var transferStatus: String = "",
  var confirmFile: String = "",
  var finalNotes: String = "",
  var vozaci: String = "",
  var vozili: String = "",
  var subDriverNote: String = "",
  var payLater: String = ""
)
