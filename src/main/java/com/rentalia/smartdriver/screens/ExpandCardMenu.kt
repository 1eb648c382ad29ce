/*
 * Zero-argument callback that hands the expanded state and true to AddExpenseCardMenu.setExpanded.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

internal class ExpandCardMenu(
    private val expanded:  MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        AddExpenseCardMenu.setExpanded(expanded, true)
    }
}
