/*
 * Menu click handler with the same shape as SelectFuelAction: passes 10 and "Dijelovi za auto" to
 * setExpenseId and setExpense, then closes the menu.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

internal class SelectPartsAction(
    private val expenseId: MutableState<Int>,
    private val expense: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setExpenseId(expenseId, 10)
        setExpense(expense, "Dijelovi za auto")
        setExpanded(expanded, false)

    }

}
