/*
 * Declares the argument-free splash destination; its content hands the scope's navigator to
 * SplashScreen so that screen can navigate.
 */
package com.rentalia.smartdriver.screens.destinations

import androidx.compose.runtime.Composable
import com.rentalia.smartdriver.screens.SplashScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SplashScreenDestination : DirectionDestination {
    override val baseRoute: String = "splash_screen"
    /**
     * With no arguments the route needs no placeholders, so it equals baseRoute.
     */
    override val route: String = baseRoute
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SplashScreen(destinationsNavigator)
    }
}
