/*
 * Renders a lazy-list item with a button that opens a drop-down of every Cards entry and records
 * the choice in two caller-owned states. Picking an entry stores its numeric value in card and the
 * same value as text in cardShow. The button label reads cardShow, so it shows the pick or a
 * placeholder.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class AddExpenseCardItem(
    private val cardShow: MutableState<String>,
    private val card: MutableState<Int>
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun LazyItemScope.invoke() {
        // The menu's open state is local to this item and resets if the item leaves composition.
        var expanded by remember { mutableStateOf(false) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.Center),
            contentAlignment = Alignment.TopStart
        ){
            ElevatedButton(
                onClick = { expanded = true },
                modifier = Modifier.fillMaxWidth(),
                content = {
                    if (cardShow.value.isNotBlank()){
                        Text(text = cardShow.value)
                    }else{
                        Text(text = "Select Card")
                    }
                }
            )
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // Entries appear in the enum's declaration order.
                Cards.entries.forEach {
                    // Both states are set together so the stored number and the label stay in
                    // step, and then the menu closes.
                    DropdownMenuItem(
                        onClick = { card.value = it.value; cardShow.value = it.value.toString(); expanded = false },
                        text = {
                            Text(it.value.toString())
                        }
                    )
                }
            }
        }
    }
}
