/*
 * Usable wherever a () -> Unit is expected; on each call it writes day2 into datum, then sets
 * expanded to false.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

class SelectSecondDay(private val day2: String, private val datum: MutableState<String>, private val expanded: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        datum.value = day2
        expanded.value = false
    }
}
