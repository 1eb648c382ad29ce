/*
 * Registers the activity screen as an argument-free navigation destination whose Content renders
 * ActivityScreen with the scope's navigator.
 */
package com.rentalia.smartdriver.screens.destinations

import androidx.compose.runtime.Composable
import com.rentalia.smartdriver.screens.ActivityScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object ActivityScreenDestination : DirectionDestination {

    override val baseRoute = "activity_screen" 
    /**
     * Route equals the base route because this destination takes no arguments.
     */
    override val route = baseRoute  

        operator fun invoke(): Direction = this

        @Composable
        override fun DestinationScope<Unit>.Content() {
            ActivityScreen(destinationsNavigator)
        }
    
}
