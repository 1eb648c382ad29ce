/*
 * Shows the details of one transfer. TransferScreen wraps Transfer in a Scaffold with a titled top
 * bar. Transfer gets a TransferViewModel, asks it once to fetch the transfer for the stored user
 * id and the given id, and draws the observed list in a LazyColumn of TransferItem entries.
 * TransferRow puts a plain label beside a bold value.
 */
package com.rentalia.smartdriver.screens

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rentalia.smartdriver.components.ApBar
import com.rentalia.smartdriver.helpers.getUserId
import com.rentalia.smartdriver.transfer.TransferViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun TransferScreen(navigator: DestinationsNavigator, id: Int) {
    Scaffold(

        topBar = {
            ApBar(title = "Transfer details", navigator = navigator)
            },
    ) {
        // The scaffold's content padding is applied to the list, so rows start below the top bar.
        Transfer(innerPaddingValues = it, navigation = navigator, id = id)
    }
}

@Composable
fun Transfer(innerPaddingValues: PaddingValues, navigation: DestinationsNavigator, id: Int) {
    val model: TransferViewModel = viewModel()
    val context = LocalContext.current
    // The screen starts with an empty list, so no rows appear until the LiveData emits.
    val state by model.transfer.observeAsState(emptyList())
    val userId = getUserId(context).toInt()
    // The Unit key runs the fetch only when Transfer first enters composition, so a later change
    // to id does not fetch again.
    LaunchedEffect(Unit) {
        model.fetchTransfer(userId = userId, id = id)
    }

    Log.e("AAA", state.toString())

    LazyColumn(modifier = Modifier.padding(innerPaddingValues)) {
        // Each item gets the whole list and its index, not a single element.
        items(state.size) {
            TransferItem(
                transfer = state,
                index = it,
                context = context,
                navigator = navigation
            )
        }
    }
}

@Composable
fun TransferRow(label: String, value:String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(label)
        Text(value, fontWeight = FontWeight.Bold)
    }
}
