/*
 * Shows the signed-in user's expenses under an Add button. The stored user id drives a single
 * fetch on the view model, and its LiveData list fills the rows. Tapping a row opens the receipt
 * screen for that expense's id, and Add opens the add-expense form.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rentalia.smartdriver.components.ApBar
import com.rentalia.smartdriver.expenses_list.ExpensesViewModel
import com.rentalia.smartdriver.helpers.getUserId
import com.rentalia.smartdriver.screens.destinations.AddExpenseDestination
import com.rentalia.smartdriver.screens.destinations.ReceiptScreenDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The user's expenses; one opens its receipt, and the button adds a new one.
 */
@Destination
@Composable
fun ExpensesList(navigator: DestinationsNavigator) {
    val model: ExpensesViewModel = viewModel()
    val context = LocalContext.current
    val expenses by model.expenses.observeAsState(emptyList())
    // An empty stored id makes toInt() throw NumberFormatException, so this screen relies on a
    // prior login.
    val userId = getUserId(context).toInt()
    // Keyed on Unit, so the fetch runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        model.fetchExpenses(userId)
    }
    Scaffold(
        topBar = { ApBar("Expenses", navigator) },
    ) { innerPadding ->
        LazyColumn(modifier = Modifier.padding(innerPadding)) {
            // The button is its own first item, so it scrolls with the list and still shows when
            // there are no expenses.
            item {
                Button(onClick = { navigator.navigate(AddExpenseDestination()) }, modifier = Modifier.fillMaxWidth()) {
                    Text("Add")
                }
            }
            // Empty until the LiveData emits, and with no expenses only the Add button remains.
            items(expenses) { expense ->
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .clickable { navigator.navigate(ReceiptScreenDestination(expense.id)) }
                    .padding(10.dp)) {
                    // Each field is handed to TransferRow as it is; the card value is not turned
                    // into a cash or card label here.
                    TransferRow("Date: ", expense.datum)
                    TransferRow("Expense: ", expense.expense)
                    TransferRow("Amount: ", expense.amount)
                    TransferRow("Card: ", expense.card)
                }
                Divider()
            }
        }
    }
}
