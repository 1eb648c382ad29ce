/*
 * Shows the current cardShow string as row content; reading value during composition makes it
 * redraw when the label changes.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class CardShowLabel(
    private val cardShow:  MutableState<String>,
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(text = cardShow.value)
    }
}
