package com.rentalia.smartdriver.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.rentalia.smartdriver.helpers.getLoginState
import com.rentalia.smartdriver.screens.destinations.DashboardScreenDestination
import com.rentalia.smartdriver.screens.destinations.LoginScreenDestination
import com.rentalia.smartdriver.screens.destinations.SplashScreenDestination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

@RootNavGraph(start = true) // sets this as the start destination of the default nav graph
@Composable
fun SplashScreen(
    navigator: DestinationsNavigator
){
    val context = LocalContext.current
    var isLoggedIn = getLoginState(context)

    // Only the exact string "true" opens the dashboard; any other value, including null or "TRUE",
    // sends the user to the login screen. It navigates once, and the splash screen leaves the back
    // stack so that back does not come through it again.
    LaunchedEffect(Unit) {
        val direction = if(isLoggedIn == "true") DashboardScreenDestination() else LoginScreenDestination()
        navigator.navigate(direction) { popUpTo(SplashScreenDestination.route) { inclusive = true } }
    }
}
