/*
 * Shows the tasks of one activity and lets the user tick active tasks, posting each tick to a
 * backend. TasksScreen asks TaskViewModel to load the tasks once and observes its LiveData as
 * Compose state. Each task is drawn as a clickable row that opens InsertTaskDestination with the
 * task's requestId. Active tasks get a checkbox whose change calls postData5, which builds a
 * Retrofit client, posts requestId and activityId, and reports the outcome in a Toast; inactive
 * tasks show their image instead.
 */
package com.rentalia.smartdriver.screens

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.rentalia.smartdriver.components.ApBar
import com.rentalia.smartdriver.helpers.getUserId
import com.rentalia.smartdriver.screens.destinations.InsertTaskDestination
import com.rentalia.smartdriver.tasks.TaskViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Destination
@Composable
fun TasksScreen(navigator: DestinationsNavigator, activityId: String, id: Int) {
    val taskViewModel: TaskViewModel = viewModel()
    val context = LocalContext.current
    // The initial empty list means no rows render until the view model posts tasks; each later
    // update recomposes the list.
    val tasks = taskViewModel.tasks.observeAsState(emptyList())
    val userID = Integer.parseInt(getUserId(context))

    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on every
    // recomposition; parseInt throws NumberFormatException if activityId is not a decimal integer.
    LaunchedEffect(Unit) {
        taskViewModel.fetchTasks(Integer.parseInt(activityId), id)
    }

    Scaffold(
        topBar = {
            ApBar("Task List", navigator)
        },
    ) { innerPadding ->

        LazyColumn(modifier = Modifier.padding(innerPadding)) {
            // Rows are addressed by index into the current list snapshot, so a size of 0 draws
            // nothing.
            items(tasks.value.size) {
                val task = tasks.value[it]

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = {
                            navigator.navigate(InsertTaskDestination(id, task.requestId))
                        }),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(text = task.title)

                    // Only active == 1 gets a checkbox; 0 or any other value shows the image
                    // branch.
                    if (task.active == 1) {
                        var status = task.status == 1
                        // remember keeps the checked state for this item across recompositions and
                        // seeds it from status == 1 only on first composition, so a refetched
                        // status does not reset it.
                        val checkedState = remember { mutableStateOf(status) }
                        // Both ticking and unticking send the same request; the new checked value
                        // is not part of the payload.
                        Checkbox(
                            checked = checkedState.value,
                            onCheckedChange = { check ->
                                checkedState.value = check
                                status = !status
                                postData5(
                                    context,
                                    task.requestId,
                                    activityId.toInt(),
                                    navigator)
                            }
                        )
                    } else {
                        AsyncImage(
                            model = task.img,
                            contentDescription = "",
                            modifier = Modifier
                                .width(200.dp)
                                .height(200.dp)
                        )
                    }

                    Divider()
                }
            }
        }
    }
}

fun postData5(
    context: Context,
    requestId: Int,
    activityId: Int, navigator: DestinationsNavigator
) {
    // A new Retrofit instance and RetrofitAPI5 proxy are built on every call.
    val retrofitBuilder = Retrofit.Builder()
        .baseUrl("https://backend.example/app/public/api/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RetrofitAPI5::class.java)

    val dataModel = DataModel5(
        requestId = requestId,
        activityId = activityId
    )

    val retrofitData = retrofitBuilder.postData5(dataModel)

    // enqueue runs the request in the background; on Android, Retrofit delivers callbacks on the
    // main thread, where Toast can be shown.
    retrofitData.enqueue(object : Callback<DataModel5?> {
        override fun onResponse(call: Call<DataModel5?>, response: Response<DataModel5?>) {
            // Only HTTP 201 counts as success; any other code, including 200, shows INCORRECT
            // DATA.
            if (response.code() == 201) {
                Toast.makeText(context, "SUCCESS", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "INCORRECT DATA", Toast.LENGTH_SHORT).show()
            }
        }

        // Called when no response was received or it could not be converted; a null message is
        // logged as the text "null".
        override fun onFailure(call: Call<DataModel5?>, t: Throwable) {
            Log.e("AAA", t.message.toString())
            Toast.makeText(context, "NETWORK ERROR", Toast.LENGTH_SHORT).show()
        }

    })
}
