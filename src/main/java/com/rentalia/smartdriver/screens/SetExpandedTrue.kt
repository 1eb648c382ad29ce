/*
 * Function object, usable as a () -> Unit, that sets the shared expanded state to true.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

class SetExpandedTrue (private val expanded: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
