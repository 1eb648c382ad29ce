/*
 * Describes a vehicle record that Gson maps to and from JSON, with each property bound to the
 * exact key in its @SerializedName annotation.
 */
package com.rentalia.smartdriver.models

import com.google.gson.annotations.SerializedName

/**
 * Every value except isAssignedToCurrentUser is a String, so callers must parse IDs, capacity,
 * year and Active themselves. The keys use different cases, as in VehicleID and vehicleName, and
 * must stay exactly as written.
 */
data class Vehicles(
        @SerializedName("VehicleID")
        var VehicleID: String = "",
        @SerializedName("OwnerID")
        var OwnerID: String = "",
        @SerializedName("VehicleTypeID")
        var VehicleTypeID: String = "",
        @SerializedName("VehicleDescription")
        var VehicleDescription: String = "",
        @SerializedName("VehicleCapacity")
        var VehicleCapacity: String = "",
        @SerializedName("RaptorID")
        var RaptorID: String = "",
        @SerializedName("AssignSDID")
        var AssignSDID: String = "",
        @SerializedName("AssignTime")
        var AssignTime: String = "",
        @SerializedName("Active")
        var Active: String = "",
        @SerializedName("vehicleName")
        var vehicleName: String = "",
        @SerializedName("vehicleModel")
        var vehicleModel: String = "",
        @SerializedName("regplate")
        var regplate: String = "",
        @SerializedName("vehiclyear")
        var vehiclyear: String = "",
        // Filled by the backend for the user of the request.
        @SerializedName("isAssignedToCurrentUser")
        var isAssignedToCurrentUser: Boolean = false

)
