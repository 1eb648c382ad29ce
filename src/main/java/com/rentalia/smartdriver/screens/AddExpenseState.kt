package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

// Accessors for the add-expense form's states, beside setExpanded and isExpanded.
internal fun setText(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun setDatum(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun setCard(state: MutableState<Int>, value: Int) {
    state.value = value
}

internal fun setCardShow(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun setExpenseId(state: MutableState<Int>, value: Int) {
    state.value = value
}

internal fun setExpense(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun getExpense(state: MutableState<String>): String {
    return state.value
}

/**
 * The payment choices; value is the code the upload sends as card.
 */
enum class Cards(val value: Int) {
    CASH(0),
    CARD(1)
}

internal object AddExpenseCardMenu {
    internal fun setExpanded(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
