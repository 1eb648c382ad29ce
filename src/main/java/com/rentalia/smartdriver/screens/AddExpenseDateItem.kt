/*
 * Shows a lazy-list item for picking one of the last three days as a date string. A full-width
 * button shows the shared datum state and opens a dropdown listing today, yesterday and the day
 * before, each formatted as yyyy-MM-dd. Menu visibility is held in a remembered boolean: the
 * button sets it, the dismiss action clears it, and each entry passes its date text, datum and
 * that flag to a handler.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Reading value during composition subscribes the caller, so DropdownMenu recomposes when the flag
 * changes.
 */
private fun isExpanded(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun setExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal class AddExpenseDateItem(private val datum: MutableState<String>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // remember keeps the flag across recompositions; without it the menu would reset to closed
        // each time.
        val expanded = remember { mutableStateOf(false) }
        val dan1 = Date(System.currentTimeMillis())
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, or one day; doubled it is 172,800,000, still within
        // Int range.
        val dan2 = Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000)
        val dan3 = Date(System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000)

        // Uses the default locale and time zone, so day boundaries follow the device setting.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        val danText1 = dateFormat.format(dan1)
        val danText2 = dateFormat.format(dan2)
        val danText3 = dateFormat.format(dan3)
        Box(
            Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.Center),
            contentAlignment = Alignment.TopStart
        ) {
            ElevatedButton(
                onClick = {
                    expanded.value = true
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                // Reading datum.value here makes the label update whenever the chosen date
                // changes.
                Text(datum.value)
            }
            DropdownMenu(
                expanded = isExpanded(expanded),
                onDismissRequest = DismissMenuAction(expanded)
            ) {
                DropdownMenuItem(
                    text = {
                        Text(danText1)
                    },
                    onClick = SelectFirstDay(danText1, datum, expanded)
                )
                DropdownMenuItem(
                    text = {
                        Text(danText2)
                    },
                    onClick = SelectSecondDay(danText2, datum, expanded)
                )
                // The third entry inlines its handler: it calls setDatum with danText3, then
                // closes the menu.
                DropdownMenuItem(
                    text = {
                        Text(danText3)
                    },
                    onClick = {
                        setDatum(datum, danText3)
                        setExpanded(expanded, false)
                    }
                )
            }
        }    }

}
