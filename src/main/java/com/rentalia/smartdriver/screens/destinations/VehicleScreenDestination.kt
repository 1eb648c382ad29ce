/*
 * Declares the argument-free vehicle destination at route "vehicle_screen"; its Content draws
 * VehicleScreen with the navigator.
 */
package com.rentalia.smartdriver.screens.destinations

import androidx.compose.runtime.Composable
import com.rentalia.smartdriver.screens.VehicleScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object VehicleScreenDestination : DirectionDestination {
    override val baseRoute: String = "vehicle_screen"
    override val route: String = baseRoute
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The Unit scope carries no navigation arguments, so only destinationsNavigator is
        // forwarded to the screen.
        VehicleScreen(destinationsNavigator)
    }
}
