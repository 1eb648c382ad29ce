/*
 * Renders the driver dashboard: a scaffold with the shared top bar, a lazily built list of
 * transfers grouped by pickup date, and an overflow menu for moving between screens.
 * DashboardScreen links the current user to OneSignal, then passes the scaffold padding and
 * navigator to Transfers. Transfers asks TransfersViewModel to fetch that user's transfers once
 * and redraws each time the view model's LiveData emits. TripsMenu keeps its own open/closed state
 * and must run in an Activity context, because it casts the context to Activity for
 * openAppSettings.
 */
package com.rentalia.smartdriver.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.LibraryBooks
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Style
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rentalia.smartdriver.components.ApBar
import com.rentalia.smartdriver.dashboard.TransfersViewModel
import com.rentalia.smartdriver.helpers.getUserId
import com.rentalia.smartdriver.models.Transfer
import com.rentalia.smartdriver.screens.destinations.ActivityScreenDestination
import com.rentalia.smartdriver.screens.destinations.DashboardScreenDestination
import com.rentalia.smartdriver.screens.destinations.ExpensesListDestination
import com.rentalia.smartdriver.screens.destinations.LoginScreenDestination
import com.rentalia.smartdriver.screens.destinations.VehicleScreenDestination
import com.onesignal.OneSignal
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination
@Composable
fun DashboardScreen(navigator: DestinationsNavigator) {

    val context = LocalContext.current
    // This runs in the composable body, so OneSignal.login is called again on every recomposition
    // of DashboardScreen, each time with the id that getUserId currently returns.
    OneSignal.login(getUserId(context))

    Scaffold(
        topBar = {
            ApBar("Dashboard", navigator = navigator)
        },
        content = { innerPadding ->
            Transfers(innerPadding, navigator)
        }
    )
}

@Composable
fun Transfers(innerPaddingValues: PaddingValues, navigator: DestinationsNavigator) {

    val context = LocalContext.current
    val model: TransfersViewModel = viewModel()
    // The empty default stands in for the list until the view model first emits, so the grouping
    // code below always has a non-null list to work on.
    val transfers by model.transfers.observeAsState(listOf())
    // toInt throws NumberFormatException if the stored id is not a decimal integer string, so a
    // numeric id must already be stored before this screen is shown.
    val userId = getUserId(context).toInt()
    // distinct keeps the first occurrence of each date, so groups follow the order of the incoming
    // list rather than a sorted order. For pickup dates A, B, A the result is A, B.
    val dates = transfers.map { it.pickupDate }.distinct()
    // Holds "true" until the first transfer list has been delivered
    val loading by model.transfers.observeAsState("true")

    // Keying on Unit starts the fetch once, when Transfers enters composition; recompositions do
    // not start it again, and neither does a later change of userId.
    LaunchedEffect(Unit) {
        model.fetchTransfers(userId)
    }

    LazyColumn(modifier = Modifier.padding(innerPaddingValues)) {

        if (loading == "true") {
            item { BusySpinner() }
        }

        // Before the first emission, transfers is the empty default, so this item can appear
        // together with the spinner above.
        if (transfers.isEmpty()) {
            item { Empty() }
        }

        for (date1 in dates) {
            // Each date re-filters the whole list, so rows under a header keep their relative
            // order from the source list. For dates A, B, A, the header for A is followed by both
            // A transfers, then B's header and its transfer.
            val transfersForDate = transfers.filter { it.pickupDate == date1 }
            item { transfersDateHeader(date = date1) }
            // Each row receives the full per-date list and its own index, and transfersRow picks
            // out its transfer by that index.
            items(transfersForDate.size) {
                    counter -> transfersRow(transfersForDate, navigator, context, counter)
            }
        }
    }
}

@Composable
fun TripsMenu(navigator: DestinationsNavigator) {

    val context = LocalContext.current
    // remember keeps the menu's open state across recompositions; it is opened by the icon button
    // and closed only when the menu is dismissed.
    var expanded by remember { mutableStateOf(false) }
    // The cast throws ClassCastException if the composition's context is not an Activity, for
    // example when it is wrapped in a ContextWrapper.
    val activity = LocalContext.current as Activity

    Box(modifier = Modifier.wrapContentSize(align = Alignment.TopStart)) {
        IconButton(onClick = { expanded = true }) {
            Icon(Icons.Default.MoreVert, "Trips Menu", tint = Color.White)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            DropdownMenuItem(
                text = { Text("Trips") },
                onClick = { navigator.navigate(DashboardScreenDestination) },
                leadingIcon = { Icon(Icons.Default.LibraryBooks, "Trips Menu") }
            )
            DropdownMenuItem(
                text = { Text("Availability") },
                onClick = { navigator.navigate(DashboardScreenDestination) },
                leadingIcon = { Icon(Icons.Default.AccessTime, "Trips Menu") }
            )
            DropdownMenuItem(
                text = { Text("Profile") },
                onClick = { navigator.navigate(DashboardScreenDestination) },
                leadingIcon = { Icon(Icons.Default.AccountBox, "Trips Menu") }
            )
            DropdownMenuItem(
                text = { Text("Assignments") },
                onClick = { navigator.navigate(DashboardScreenDestination) },
                leadingIcon = { Icon(Icons.Default.Style, "Trips Menu") }
            )
            DropdownMenuItem(
                text = { Text("Learning") },
                onClick = { navigator.navigate(DashboardScreenDestination) },
                leadingIcon = { Icon(Icons.Default.School, "Trips Menu") }
            )
            DropdownMenuItem(
                text = { Text("Vehicles") },
                onClick = { navigator.navigate(VehicleScreenDestination) },
                leadingIcon = { Icon(Icons.Default.DirectionsCar, "Trips Menu") }
            )
            DropdownMenuItem(
                text = { Text("Activities") },
                onClick = { navigator.navigate(ActivityScreenDestination) },
                leadingIcon = { Icon(Icons.Default.Checklist, "Trips Menu") }
            )
            DropdownMenuItem(
                text = { Text("Expenses") },
                onClick = { navigator.navigate(ExpensesListDestination) },
                leadingIcon = { Icon(Icons.Default.Receipt, "Trips Menu") }
            )
            DropdownMenuItem(
                text = { Text("Location Sharing") },
                onClick = { openAppSettings(activity) },
                leadingIcon = { Icon(Icons.Default.LocationOn, "Trips Menu") }
            )
            // Logout only navigates to the login destination and shows a toast; nothing else is
            // called here.
            DropdownMenuItem(
                text = { Text("Logout") },
                onClick = {
                    navigator.navigate(LoginScreenDestination)
                    Toast.makeText(context, "You've successfully logged out!", Toast.LENGTH_SHORT).show()
                },
                leadingIcon = { Icon(Icons.Default.ExitToApp, "Trips Menu") }
            )
        }
    }
}

/**
 * The "package" scheme with this app's package name makes the system open this app's own details
 * page in Settings, where the user can change its permissions, including location.
 */
fun openAppSettings(activity: Activity) {
    activity.startActivity(
        Intent(
            ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts(
            "package",
            activity.packageName, null)))
}
