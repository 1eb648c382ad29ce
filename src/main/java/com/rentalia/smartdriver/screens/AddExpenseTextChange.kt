/*
 * Callback object that forwards each new string, with the held state, to setText.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

internal class AddExpenseTextChange(
    private val text:  MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        setText(text, it)
    }
}
