/*
 * A function object that closes a dropdown by setting the shared expanded flag to false.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

internal class DismissMenuAction(private val expanded: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        setExpanded(expanded, false)

    }

}
