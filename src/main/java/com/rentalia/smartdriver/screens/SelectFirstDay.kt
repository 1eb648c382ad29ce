/*
 * Usable wherever a () -> Unit is expected; on each call it writes day1 into datum, then sets
 * expanded to false.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

class SelectFirstDay(private val day1: String, private val datum: MutableState<String>, private val expanded: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        datum.value = day1
        expanded.value = false
    }
}
