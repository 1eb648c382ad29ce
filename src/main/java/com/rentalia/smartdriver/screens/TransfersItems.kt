/*
 * Composables for the transfer lists and details: a loading spinner, an empty-list text, a date
 * header, a compact row for each transfer and a full detail view. The row and the detail view take
 * the whole list plus an index and read that one element, so the index must be in range. The row
 * opens the transfer screen by detailsId. The detail view leads to the welcome sign with the
 * passenger name, to the work order by detailsId, and to the completion screen.
 */
package com.rentalia.smartdriver.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rentalia.smartdriver.models.Transfer
import com.rentalia.smartdriver.screens.destinations.CompleteTransferScreenDestination
import com.rentalia.smartdriver.screens.destinations.NalogScreenDestination
import com.rentalia.smartdriver.screens.destinations.TransferScreenDestination
import com.rentalia.smartdriver.screens.destinations.WelcomeSignDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun BusySpinner() {
    // Full width with centred content, so the spinner sits in the middle of the row while loading.
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun Empty() {
    Text("No transfers", modifier = Modifier.padding(16.dp))
}

@Composable
fun transfersDateHeader(date: String) {
    // The header fills the width, and padding comes after background, so the colour also covers
    // the padded area.
    Text(
        date, fontSize = 20.sp, fontWeight = FontWeight.Bold,
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondaryContainer).padding(8.dp)
    )
}

/**
 * One transfer of the dashboard; a tap opens its details.
 */
@Composable
fun transfersRow(transfers: List<Transfer>, navigator: DestinationsNavigator, context: Context, index: Int) {
    // An index outside the list throws IndexOutOfBoundsException.
    val transfer = transfers[index]
    Column(modifier = Modifier
        .fillMaxWidth()
        .clickable { navigator.navigate(TransferScreenDestination(transfer.detailsId)) }
        .padding(8.dp)) {
        // Time, pickup and drop on one bold line, for example "10:30 Airport - Hotel".
        Text("${transfer.pickupTime} ${transfer.pickupName} - ${transfer.dropName}", fontWeight = FontWeight.Bold)
        Text(transfer.paxName)
    }
    Divider()
}

/**
 * The details of transfer[index], with the ways on to the welcome sign, the work order and the
 * completion.
 */
@Composable
fun TransferItem(transfer: List<Transfer>, index: Int, context: Context, navigator: DestinationsNavigator) {
    // Same precondition as the row: index must point inside the list.
    val t = transfer[index]
    Column(modifier = Modifier.padding(10.dp)) {
        TransferRow("Date: ", t.pickupDate)
        TransferRow("Time: ", t.pickupTime)
        TransferRow("From: ", "${t.pickupName}, ${t.pickupAddress}")
        TransferRow("To: ", "${t.dropName}, ${t.dropAddress}")
        TransferRow("Passenger: ", t.paxName)
        TransferRow("Passengers: ", t.paxNo.toString())
        // The phone number is drawn in the primary colour, and a tap hands the context and this
        // transfer to TransferTelClick.
        ClickableText(AnnotatedString(t.paxTel), onClick = TransferTelClick(context, t),
            style = LocalTextStyle.current.copy(color = MaterialTheme.colorScheme.primary))
        TransferRow("Flight: ", "${t.flightNo} ${t.flightTime}")
        TransferRow("Car: ", "${t.carName} ${t.carColor}")
        TransferRow("Extras: ", t.extras)
        // One row for each extra, with the service name as label and the quantity as value; an
        // empty extrasList adds no rows.
        t.extrasList.forEach { TransferRow("${it.serviceName}: ", it.qty.toString()) }
        TransferRow("Notes: ", t.notes)
        TransferRow("Driver notes: ", t.driverNotes)
        TransferRow("Payment: ", t.naplata)
        TransferRow("Status: ", t.transferStatus)
        Button(onClick = { navigator.navigate(WelcomeSignDestination(t.paxName)) }, modifier = Modifier.fillMaxWidth()) {
            Text("Welcome sign")
        }
        Button(onClick = { navigator.navigate(NalogScreenDestination(t.detailsId)) }, modifier = Modifier.fillMaxWidth()) {
            Text("Work order")
        }
        // The arguments follow CompleteTransferScreen's parameters in order: id, paxName,
        // payLater, subDriverNote.
        Button(onClick = {
            navigator.navigate(CompleteTransferScreenDestination(t.detailsId, t.paxName, t.payLater, t.subDriverNote))
        }, modifier = Modifier.fillMaxWidth()) {
            Text("Complete")
        }
    }
}
