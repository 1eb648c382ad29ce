package com.rentalia.smartdriver.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Reads status.value while composing, so the text recomposes when status changes.
 */
class StatusText(private val status: MutableState<String>) {
    @Composable
    operator fun RowScope.invoke() {
        Text(status.value)
    }


}
