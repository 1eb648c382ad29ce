/*
 * Shows a full-width button that opens a dropdown of four transfer outcomes. Picking one writes a
 * fixed code into the caller's status state and a matching caption into the button's local text,
 * then closes the menu. The caller owns status and reads the chosen code from it. The menu flag
 * and caption are local to this item and reset to closed and "Select" whenever it enters
 * composition anew.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class CompleteTransferItem(
    private val status: MutableState<String>
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // remember keeps the flag across recompositions; without it every redraw would reset the
        // menu to closed.
        val expandAccept = remember {mutableStateOf(false)}
        // Caption starts as "Select" until an outcome is chosen, so it never shows a code.
        val acceptText = remember {mutableStateOf("Select")}
        with(lazyItemScope) {
            Box(
                modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center),
                contentAlignment = Alignment.TopStart
            ) {
                ElevatedButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = SetExpandedTrue(expandAccept)
                ) {
                    // The button label reads acceptText, so each menu choice also relabels the
                    // button.
                    with(StatusText(acceptText)) { invoke() }
                }
                // Visibility follows expandAccept.value alone; each item's onClick sets it false
                // itself.
                DropdownMenu(
                    expanded = expandAccept.value, onDismissRequest = SetExpandedFalse(expandAccept)
                ) {
                    // Codes follow menu order: Paid 10, Not Paid 20, No Show 30, Driver Error 40;
                    // each click must set caption and code together.
                    DropdownMenuItem(
                        text = {
                            paidLabel()
                        }, onClick = {
                            acceptText.value = "Completed - Paid"
                            status.value = "10"
                            expandAccept.value = false
                        }
                    )
                    DropdownMenuItem(
                        text = { notPaidLabel() },
                        onClick = {
                            acceptText.value = "Completed - Not Paid"
                            status.value = "20"
                            expandAccept.value = false
                        }
                    )
                    DropdownMenuItem(
                        text = { noShowLabel() },
                        onClick = {
                            acceptText.value = "No Show"
                            status.value = "30"
                            expandAccept.value = false
                        }
                    )

                    DropdownMenuItem(
                        text = {
                            driverErrorLabel()
                        }, onClick = {
                            acceptText.value = "Driver Error"
                            status.value = "40"
                            expandAccept.value = false
                        }
                    )


                }
            }
        }
    }
}
