/*
 * Collects how a transfer ended and posts it to the backend. The screen remembers three text
 * states (status, cash in and note), reads the stored user id, and passes all of them to
 * CompleteTransferItems to build the list. ActionsSection packs these values with the transfer id
 * into a DataModelC, and postData2 sends it through Retrofit. On HTTP 201 the driver goes to the
 * dashboard. Any other code, or a network failure, only shows a toast, and the typed values stay
 * on screen.
 */
package com.rentalia.smartdriver.screens

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rentalia.smartdriver.components.ApBar
import com.rentalia.smartdriver.helpers.BACKEND_CONNECTION
import com.rentalia.smartdriver.helpers.getUserId
import com.rentalia.smartdriver.screens.destinations.DashboardScreenDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Completes transfer id: the status, the cash taken in and a note go to the backend.
 */
@Destination
@Composable
fun CompleteTransferScreen(
    navigator: DestinationsNavigator,
    id: Int,
    paxName: String,
    payLater: String,
    subDriverNote: String
) {
    val context = LocalContext.current
    // The remembered states survive recomposition but start empty again whenever the screen
    // re-enters composition.
    val status = remember { mutableStateOf("") }
    val cashIn = remember { mutableStateOf("") }
    val note = remember { mutableStateOf("") }
    // An empty stored id makes toInt() throw NumberFormatException, so a login must have stored
    // the id first.
    val userId = getUserId(context).toInt()

    Scaffold(
        topBar = {
            ApBar("Complete Transfer", navigator)
        },
    )
    {
        // The items builder gets the same state objects this screen holds, so whatever it writes
        // is what ActionsSection later sends.
        LazyColumn(modifier = Modifier.padding(it),
            content = CompleteTransferItems(paxName, payLater, subDriverNote, status, cashIn, note, userId, context, navigator, id))
    }
}

@Composable
fun CompleteTransferTitle(paxName: String, payLater: String, subDriverNote: String) {
    Column(modifier = Modifier.padding(10.dp)) {
        Text(paxName, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        TransferRow("Pay later: ", payLater)
        TransferRow("Note: ", subDriverNote)
    }
}

@Composable
fun CashInSection(text: MutableState<String>) {
    // The field shows text.value, so the text only changes once the change callback writes into
    // that same state.
    TextField(value = text.value, onValueChange = CompleteTransferTextChange(text),
        modifier = Modifier.fillMaxWidth(), label = { Text(text = "Cash in") })
}

@Composable
fun NoteSection(text: MutableState<String>) {
    // Same pattern as the cash field, but it is bound to the note state.
    TextField(value = text.value, onValueChange = CompleteTransferTextChange(text),
        modifier = Modifier.fillMaxWidth(), label = { Text(text = "Note") })
}

@Composable
fun ActionsSection(
    userId: Int,
    context: Context,
    navigator: DestinationsNavigator,
    id: Int,
    cashIn: MutableState<String>,
    note: MutableState<String>,
    status: MutableState<String>
) {
    // The values are read at click time, so the latest typed text is sent. cashIn stays a string,
    // and nothing here checks that it is a number.
    Button(onClick = {
        postData2(context, DataModelC(cashIn.value, status.value, note.value, id, userId), navigator)
    }, modifier = Modifier.fillMaxWidth()) {
        Text("Submit")
    }
}

@Composable
fun paidLabel() = Text("Completed - Paid")

@Composable
fun notPaidLabel() = Text("Completed - Not Paid")

@Composable
fun noShowLabel() = Text("No Show")

@Composable
fun driverErrorLabel() = Text("Driver Error")

fun postData2(context: Context, dataModelC: DataModelC, navigator: DestinationsNavigator) {
    // A new client is built on every submit. Retrofit's baseUrl rejects a URL that does not end in
    // "/", so BACKEND_CONNECTION must end with one.
    val retrofit = Retrofit.Builder()
        .baseUrl(BACKEND_CONNECTION)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RetrofitAPII::class.java)

    // On Android, Retrofit delivers enqueue callbacks on the main thread, which lets the toasts
    // and navigation below run directly.
    retrofit.postData2(dataModelC).enqueue(object : Callback<DataModelC> {
        override fun onResponse(call: Call<DataModelC>, response: Response<DataModelC>) {
            // Only HTTP 201 counts as success; the driver then goes back to the trips.
            if (response.code() == 201) {
                Toast.makeText(context, "SUCCESS", Toast.LENGTH_SHORT).show()
                navigator.navigate(DashboardScreenDestination())
            } else {
                Toast.makeText(context, "INCORRECT DATA", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onFailure(call: Call<DataModelC>, t: Throwable) {
            // Only the exception message is logged, and the request is not retried.
            Log.e("AAA", t.message.toString())
            Toast.makeText(context, "NETWORK ERROR", Toast.LENGTH_SHORT).show()
        }
    })
}
