/*
 * Lists the signed-in user's activities and opens the tasks of the one tapped. The user id comes
 * from the stored preferences, a single fetch on the view model loads activities for it, and the
 * view model's LiveData list fills the lazy column. Each row passes the activity id as a string
 * and the numeric user id on to the tasks screen.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rentalia.smartdriver.activities.ActivityViewModel
import com.rentalia.smartdriver.components.ApBar
import com.rentalia.smartdriver.helpers.getUserId
import com.rentalia.smartdriver.screens.destinations.TasksScreenDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The user's activities; one opens its tasks.
 */
@Destination
@Composable
fun ActivityScreen(navigator: DestinationsNavigator) {
    val model: ActivityViewModel = viewModel()
    val context = LocalContext.current
    // Starts as an empty list, so the column is empty until the LiveData first emits.
    val activities by model.activities.observeAsState(emptyList())
    // An empty stored id makes toInt() throw NumberFormatException, so this screen relies on a
    // login having stored the id first.
    val userId = getUserId(context).toInt()
    // Keyed on Unit, so the fetch runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.fetchActivities(userId)
    }
    Scaffold(
        topBar = { ApBar("Activities", navigator) },
    ) { innerPadding ->
        LazyColumn(modifier = Modifier.padding(innerPadding)) {
            // The whole row is clickable, and padding comes after clickable, so the padded area
            // also reacts to taps.
            items(activities) { activity ->
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .clickable { navigator.navigate(TasksScreenDestination(activity.id.toString(), userId)) }
                    .padding(10.dp)) {
                    TransferRow("Date: ", activity.datum)
                    TransferRow("Action: ", activity.action)
                    TransferRow("Vehicle: ", activity.vehicle)
                    TransferRow("Expense: ", activity.expense)
                }
                Divider()
            }
        }
    }
}
