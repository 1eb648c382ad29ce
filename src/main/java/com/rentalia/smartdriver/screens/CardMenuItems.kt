/*
 * Fills a dropdown column with Cash and Card entries; each click runs SelectCashAction or
 * SelectCardAction, which write the matching code into card and its label into cardShow, and
 * collapse the menu through expanded.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class CardMenuItems(
    private val card:  MutableState<Int>,
    private val cardShow:  MutableState<String>,
    private val expanded:  MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // remember keys on all three states, so actions are rebuilt only when one of them is
        // replaced.
        DropdownMenuItem(text = { Text(text = "Cash") },
            onClick = remember(card, cardShow, expanded) { SelectCashAction(card = card, cardShow = cardShow, expanded = expanded) })
        DropdownMenuItem(text = { Text(text = "Card") },
            onClick = remember(card, cardShow, expanded) { SelectCardAction(card = card, cardShow = cardShow, expanded = expanded) })
    }
}
