/*
 * Declares the argument-free login destination, whose content draws LoginScreen with the scope's
 * navigator.
 */
package com.rentalia.smartdriver.screens.destinations

import androidx.compose.runtime.Composable
import com.rentalia.smartdriver.screens.LoginScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object LoginScreenDestination : DirectionDestination {
    override val baseRoute: String = "login_screen"
    override val route: String = baseRoute
    /**
     * Returns this object, so LoginScreenDestination() can be passed wherever a Direction is
     * expected.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        LoginScreen(destinationsNavigator)
    }
}
