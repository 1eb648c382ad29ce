/*
 * A function object that opens a dropdown by setting the shared expanded flag to true.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

internal class ExpandMenuAction(private val expanded: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        setExpanded(expanded, true)
    }

}
