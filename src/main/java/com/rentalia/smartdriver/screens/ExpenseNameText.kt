package com.rentalia.smartdriver.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Row content that shows the result of getExpense as text.
 */
internal class ExpenseNameText(private val expense: MutableState<String>) {
    @Composable
    operator fun RowScope.invoke() {
        Text(getExpense(expense))
    }

}
