/*
 * Wraps content in MaterialTheme using its default colors, typography and shapes.
 */
package com.rentalia.smartdriver.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun SmartDriverTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
