/*
 * Argument-free navigation destination for the dashboard: the navigation host matches its route
 * and calls Content, which renders DashboardScreen.
 */
package com.rentalia.smartdriver.screens.destinations

import androidx.compose.runtime.Composable
import com.rentalia.smartdriver.screens.DashboardScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object DashboardScreenDestination : DirectionDestination {

    override val baseRoute = "dashboard_screen" 
    override val route = baseRoute  

        operator fun invoke(): Direction = this

        @Composable
        override fun DestinationScope<Unit>.Content() {
            // The navigator from the destination scope lets the screen navigate onward.
            DashboardScreen(destinationsNavigator)
        }
    
}
