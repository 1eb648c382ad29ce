package com.rentalia.smartdriver.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Reads datum.value while composing, so the text recomposes when datum changes.
 */
class DatumText(private val datum: MutableState<String>) {
    @Composable
    operator fun RowScope.invoke() {
        Text(datum.value)
    }


}
