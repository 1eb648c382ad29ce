/*
 * Draws a full-width "Description" text field as a lazy list item, reading the shared state for
 * its value and sending edits through an AddExpenseTextChange.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
internal class AddExpenseTextItem(
    private val text:  MutableState<String>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // remember(text) reuses one callback object until a different state object is passed in.
        TextField(value = text.value, onValueChange = remember(text) { AddExpenseTextChange(text = text) },
            modifier = Modifier.fillMaxWidth(), label = { Text(text = "Description") })
    }
}
