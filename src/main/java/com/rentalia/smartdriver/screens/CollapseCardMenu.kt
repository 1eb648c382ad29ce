/*
 * Zero-argument callback that hands the expanded state and false to
 * AddExpenseCardMenu.setExpanded.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

internal class CollapseCardMenu(
    private val expanded:  MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        AddExpenseCardMenu.setExpanded(expanded, false)
    }
}
