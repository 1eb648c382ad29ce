/*
 * Menu click handler: passes 1 and "Gorivo" to setExpenseId and setExpense for the shared states,
 * then closes the menu through setExpanded.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

internal class SelectFuelAction(
    private val expenseId: MutableState<Int>,
    private val expense: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setExpenseId(expenseId, 1)
        setExpense(expense, "Gorivo")
        setExpanded(expanded, false)

    }

}
