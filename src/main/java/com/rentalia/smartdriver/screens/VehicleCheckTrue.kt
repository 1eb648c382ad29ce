/*
 * Click handler for the Ja radio button. It sets the shared check state to "true", then posts that
 * answer for this user and vehicle with postData6, converting the vehicle id with toInt().
 */
package com.rentalia.smartdriver.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rentalia.smartdriver.models.Vehicles
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal class VehicleCheckTrue(
    private val check: MutableState<String>,
    private val userid: Int,
    private val vehicle: Vehicles,
    private val context: Context,
    private val navigator: DestinationsNavigator
) : () -> Unit {
    override fun invoke() {
        // Updated before the request, so the selection changes at once, whatever the server
        // replies.
        check.value = "true"
        postData6(
            context,
            userid,
            vehicle.VehicleID.toInt(),
            check.value,
            navigator
        )
    }

}
