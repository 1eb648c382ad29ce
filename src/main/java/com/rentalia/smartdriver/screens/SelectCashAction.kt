package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

internal class SelectCashAction(
    private val card:  MutableState<Int>,
    private val cardShow:  MutableState<String>,
    private val expanded:  MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The CASH code pairs with the label "Cash"; both must be changed together.
        setCard(card, Cards.CASH.value)
        setCardShow(cardShow, "Cash")
        AddExpenseCardMenu.setExpanded(expanded, false)
    }
}
