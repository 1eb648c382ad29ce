/*
 * Click handler for the Ne radio button. It sets the vehicle's shared check state to "false", then
 * sends that answer for this user and vehicle through postData6.
 */
package com.rentalia.smartdriver.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rentalia.smartdriver.models.Vehicles
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal class VehicleCheckFalse(
    private val check: MutableState<String>,
    private val userid: Int,
    private val vehicle: Vehicles,
    private val context: Context,
    private val navigator: DestinationsNavigator
) : () -> Unit {
    override fun invoke() {
        // Set before the request, so the button shows as selected before any reply arrives.
        check.value = "false"
        postData6(context, userid, vehicle.VehicleID.toInt(), check.value, navigator)
    }

}
