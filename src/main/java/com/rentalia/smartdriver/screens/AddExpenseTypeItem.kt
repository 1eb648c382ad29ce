/*
 * Draws a lazy list item holding a full-width button and a dropdown menu over the expense and
 * expenseId states. One expanded flag, remembered inside the item, is handed to the click action,
 * the dismiss action and the menu items, and the menu is open only while that flag is true. The
 * button label gets expense, and the menu items get both states.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ElevatedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class AddExpenseTypeItem(
    private val expense:  MutableState<String>,
    private val expenseId:  MutableState<Int>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Starts closed and survives recomposition, but is reset if the item leaves composition.
        val expanded = remember { mutableStateOf(false) }
        Box(modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center), contentAlignment = Alignment.TopStart) {
            // Each remember(expanded) keeps one action object per flag instead of building a new
            // callback on every recomposition.
            ElevatedButton(onClick = remember(expanded) { ExpandMenuAction(expanded = expanded) },
                modifier = Modifier.fillMaxWidth(),
              content = { with(ExpenseNameText(expense = expense)) { invoke() } }
            )
            DropdownMenu(expanded = isExpanded(expanded),
                onDismissRequest = remember(expanded) { DismissMenuAction(expanded = expanded) },
                content = { AddExpenseMenuItems(expenseId = expenseId, expense = expense, expanded = expanded) }
            )
        }
    }

    public companion object {
        // Accessors for the dropdown's expanded state.
        private fun isExpanded(
            state: MutableState<Boolean>,
        ): Boolean {
            return state.value
        }

        internal fun setExpanded(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
}
