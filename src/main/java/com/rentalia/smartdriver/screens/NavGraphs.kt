/*
 * Defines the app's one root navigation graph, which lists each screen destination and opens on
 * the splash screen. nestedNavGraphs is empty, so every screen sits flat in this single graph.
 */
package com.rentalia.smartdriver.screens

import com.rentalia.smartdriver.screens.destinations.ActivityScreenDestination
import com.rentalia.smartdriver.screens.destinations.AddExpenseDestination
import com.rentalia.smartdriver.screens.destinations.CompleteTransferScreenDestination
import com.rentalia.smartdriver.screens.destinations.DashboardScreenDestination
import com.rentalia.smartdriver.screens.destinations.ExpensesListDestination
import com.rentalia.smartdriver.screens.destinations.InsertTaskDestination
import com.rentalia.smartdriver.screens.destinations.LoginScreenDestination
import com.rentalia.smartdriver.screens.destinations.NalogScreenDestination
import com.rentalia.smartdriver.screens.destinations.ReceiptScreenDestination
import com.rentalia.smartdriver.screens.destinations.SplashScreenDestination
import com.rentalia.smartdriver.screens.destinations.TasksScreenDestination
import com.rentalia.smartdriver.screens.destinations.TransferScreenDestination
import com.rentalia.smartdriver.screens.destinations.VehicleScreenDestination
import com.rentalia.smartdriver.screens.destinations.WelcomeSignDestination

/**
 * Singleton holder, so all callers share one graph instance and its route map is built once, on
 * first access to the object.
 */
public object NavGraphs {

    /**
     * SplashScreenDestination is listed here as well as being the start route, so it appears in
     * destinationsByRoute. A screen left out of this list cannot be looked up by its route.
     */
    public val root: NavGraph = NavGraph(
        route = "root",
        startRoute = SplashScreenDestination,
        destinations = listOf(
            ActivityScreenDestination,
            AddExpenseDestination,
            CompleteTransferScreenDestination,
            DashboardScreenDestination,
            ExpensesListDestination,
            InsertTaskDestination,
            LoginScreenDestination,
            NalogScreenDestination,
            ReceiptScreenDestination,
            SplashScreenDestination,
            TasksScreenDestination,
            TransferScreenDestination,
            VehicleScreenDestination,
            WelcomeSignDestination
        ),
        nestedNavGraphs = listOf(),
    )
}
