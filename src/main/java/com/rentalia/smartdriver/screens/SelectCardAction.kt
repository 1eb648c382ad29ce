package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

internal class SelectCardAction(
    private val card:  MutableState<Int>,
    private val cardShow:  MutableState<String>,
    private val expanded:  MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The CARD code pairs with the label "Card"; both must be changed together.
        setCard(card, Cards.CARD.value)
        setCardShow(cardShow, "Card")
        AddExpenseCardMenu.setExpanded(expanded, false)
    }
}
