/*
 * Composable that shows the string given at construction as plain text.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SecondDayText(private val day2: String) {
    @Composable
    operator fun invoke() {
        Text(day2)
    }
}
