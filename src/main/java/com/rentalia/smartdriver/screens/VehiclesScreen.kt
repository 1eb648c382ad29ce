/*
 * Lists the vehicles assigned to the current user and lets them give a Ja/Ne answer for each one,
 * sending every answer to the backend as soon as it is picked. VehicleScreen asks VehicleViewModel
 * for the list once, observes it, and builds one card per assigned vehicle with two radio buttons.
 * Each button's click handler is a VehicleCheckTrue or VehicleCheckFalse object, which writes the
 * item's check state and calls postData6. On a 201 reply, postData6 replaces this screen with a
 * fresh copy, so the list and every remembered answer are rebuilt from newly fetched data.
 */
package com.rentalia.smartdriver.screens

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rentalia.smartdriver.components.ApBar
import com.rentalia.smartdriver.helpers.getUserId
import com.rentalia.smartdriver.models.Vehicles
import com.rentalia.smartdriver.screens.destinations.VehicleScreenDestination
import com.rentalia.smartdriver.vehicles.VehicleViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Composable
@Destination
fun VehicleScreen(navigator: DestinationsNavigator) {
    // viewModel() returns the same instance for this screen's ViewModelStoreOwner across
    // recompositions, so the fetched list survives redraws.
    val vehicleViewModel: VehicleViewModel = viewModel()
    val context = LocalContext.current
    // Until the LiveData emits, the list is empty and the LazyColumn shows nothing; each new
    // emission recomposes the list.
    val vehicles by vehicleViewModel.vehicles.observeAsState(emptyList())
    // Read again on every recomposition; the same value goes into the fetch and into each answer
    // that is sent.
    val userid = getUserId(context).toInt()
    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on each
    // recomposition; navigating to the screen again runs it again.
    LaunchedEffect(Unit) {
        vehicleViewModel.fetchVehicles(userid)
    }
    // Scaffold passes in paddingValues for the top bar; applying them to the LazyColumn keeps the
    // first card from sitting under ApBar.
    Scaffold(
        topBar = { ApBar(title = "Vehicles", navigator = navigator) },
        content = { paddingValues ->
            LazyColumn(modifier = Modifier.padding(paddingValues)) {
                // The remembered choice inside each item starts from the vehicle's saved answer
                // (Active "0" is Ne) and is kept by list position.
                items(vehicles) { vehicle ->
                    val check = remember { mutableStateOf(if (vehicle.Active == "0") "false" else "true") }
                    // Vehicles not assigned to the current user still get a list item and a
                    // remembered check, but they emit no UI, so they take no visible space.
                    if(vehicle.isAssignedToCurrentUser){
                        Box(
                            modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp)
                                .fillMaxWidth()
                                .clip(MaterialTheme.shapes.medium)
                                .background(MaterialTheme.colorScheme.surface)
                                .padding(16.dp)
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.SpaceBetween,
                            ) {
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalArrangement = Arrangement.spacedBy(4.dp)
                                ) {
                                    Text(text = vehicle.vehicleName, fontSize = 20.sp)
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween
                                    ) {
                                        Text(text = "Model:", fontWeight = FontWeight.Bold, fontSize = 20.sp)
                                        Text(text = vehicle.vehicleModel, fontSize = 20.sp)
                                    }
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween
                                    ) {
                                        Text(text = "Reg.plate:", fontWeight = FontWeight.Bold, fontSize = 20.sp)
                                        Text(text = vehicle.regplate, fontSize = 20.sp)
                                    }
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween
                                    ) {
                                        Text(text = "Year:", fontWeight = FontWeight.Bold, fontSize = 20.sp)
                                        Text(text = vehicle.vehiclyear, fontSize = 20.sp)
                                    }
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // Selecting an answer sends it right away
                                            RadioButton(
                                                selected = (check.value == "true"),
                                                onClick = VehicleCheckTrue(check, userid, vehicle, context, navigator)
                                            )
                                            Text(
                                                text = "Ja",
                                                style = MaterialTheme.typography.bodyLarge.merge(),
                                                modifier = Modifier.padding(start = 4.dp)
                                            )
                                        }
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // Shares the check state with the Ja button. That
                                            // state only ever holds "true" or "false", so exactly
                                            // one of the two buttons shows as selected.
                                            RadioButton(
                                                selected = (check.value == "false"),
                                                onClick = VehicleCheckFalse(check, userid, vehicle, context, navigator)
                                            )
                                            Text(
                                                text = "Ne",
                                                style = MaterialTheme.typography.bodyLarge.merge(),
                                                modifier = Modifier.padding(start = 4.dp)
                                            )
                                        }
                                        Spacer(modifier = Modifier.width(16.dp))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}


/**
 * Sends one vehicle answer as a DataModel6 through RetrofitAPI6 and returns at once; the result
 * arrives later in the callback. A 201 reply shows a toast and reloads the vehicle screen; any
 * other reply, or a failure, only shows a toast.
 */
fun postData6(context: Context, userid: Int, vehicleid: Int, check:String, navigator: DestinationsNavigator) {
    // A new Retrofit client and API proxy are built on every call. The base URL ends with a slash,
    // as Retrofit needs for resolving relative endpoint paths.
    val retrofit = Retrofit.Builder()
        .baseUrl("https://backend.example/app/public/api/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RetrofitAPI6::class.java)

    // The body carries the ids and the answer string exactly as given; the Gson converter turns it
    // into JSON.
    val model = DataModel6(
        userid = userid,
        vehicleid = vehicleid,
        check = check,
    )
    // Creating the Call sends nothing; the request goes out only when it is enqueued below.
    val call = retrofit.postData6(model)

    // enqueue runs the request off the main thread. On Android it delivers these callbacks on the
    // main thread, so they can show toasts and navigate directly.
    call.enqueue(object : Callback<DataModel6> {
        override fun onResponse(call: Call<DataModel6>, response: Response<DataModel6>) {
            // Only 201 counts as success. Any other HTTP status, including 200, falls through to
            // the INCORRECT DATA toast.
            if (response.code() == 201) {
                // Show success toast
                Toast.makeText(context, "SUCCESS", Toast.LENGTH_SHORT).show()



                // The current VehicleScreen is popped first, so navigating to it again replaces it
                // instead of stacking a second copy on the back stack.
                navigator.popBackStack()
                // The new screen starts with fresh remembered state, fetches the list again and
                // seeds every radio choice from each vehicle's Active value.
                navigator.navigate(VehicleScreenDestination())
            } else {
                // Nothing is reloaded on this path; the radio selection stays on the answer that
                // was clicked.
                Toast.makeText(context, "INCORRECT DATA", Toast.LENGTH_SHORT).show()
            }

        }

        // Runs when no HTTP response was obtained, such as on a connection error, or when the
        // response could not be processed. t.message can be null, and toString() then logs the
        // text "null".
        override fun onFailure(call: Call<DataModel6>, t: Throwable) {
            // Handle network errors
            Log.e("AAA", t.message.toString())
            Toast.makeText(context, "NETWORK ERROR", Toast.LENGTH_SHORT).show()
        }
    })
}
