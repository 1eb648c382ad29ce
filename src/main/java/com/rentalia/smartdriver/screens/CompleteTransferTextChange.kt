/*
 * Function object that overwrites the shared string state with every value it receives.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

internal class CompleteTransferTextChange(private val text: MutableState<String>) : (String) -> Unit {
    override fun invoke(onTextChange: String) {
        text.value = onTextChange
    }
}
