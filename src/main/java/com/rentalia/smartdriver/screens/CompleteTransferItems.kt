/*
 * Fills a lazy list with five entries in a fixed top-to-bottom order: a title built from the
 * passenger and payment text, then status, cash-in and note rows, then an actions row that
 * receives the same three MutableState holders as those rows.
 */
package com.rentalia.smartdriver.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Implementing the function type lets an instance be passed directly wherever a LazyListScope
 * content lambda is expected.
 */
class CompleteTransferItems(
    private val paxName: String,
    private val payLater: String,
    private val subDriverNote: String,
    private val statusState: MutableState<String>,
    private val cashInState: MutableState<String>,
    private val noteState: MutableState<String>,
    private val userId: Int,
    private val context: Context,
    private val navigator: DestinationsNavigator,
    private val id: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            CompleteTransferTitle(paxName, payLater, subDriverNote)
        }

        lazyColumn.item {
            // The constructed object is invoked at once, receiving this item's scope.
            CompleteTransferItem(statusState)(this)
        }

        lazyColumn.item {
            CashInSection(cashInState)
        }

        lazyColumn.item {
            NoteSection(noteState)
        }

        lazyColumn.item {
            // The state holders passed here are the instances given to the rows above.
            ActionsSection(userId, context, navigator, id, cashInState, noteState, statusState)
        }
    }
}
