/*
 * Builds the entries of an expense drop-down: thirty-five menu items, numbered 1 to 35, each
 * showing the text that expenseName returns for its number and, when tapped, passing three
 * caller-owned state holders to the click function with the same number. The composable only
 * forwards the holders and never reads their values itself, so the handlers decide what each click
 * changes, while the caller owns that state and the menu that hosts these items.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The ColumnScope receiver means this can only be called inside a column-scoped content block,
 * such as a DropdownMenu content lambda, and the items stack in the order of the calls below. The
 * parameters are the holder objects, not their values: each onClick lambda captures the same three
 * references, and since no .value is read during composition, changes to these holders do not by
 * themselves make this function recompose.
 */
@Composable
fun ColumnScope.AddExpenseMenuItems(
    expenseId: MutableState<Int>,
    expense: MutableState<String>,
    expanded: MutableState<Boolean>
) {
    // Each item pairs label lambda N with handler ExpenseItemClickN. Inserting, removing or
    // reordering an entry means moving both together, or the entry will show one label and run
    // another entry's handler. The label lambdas capture nothing, so the Compose compiler keeps
    // one shared instance of each, and every recomposition passes the same label instance.
    DropdownMenuItem(
        text = { Text(expenseName(1)) },
        onClick = { ExpenseItemClick1(expenseId, expense, expanded) }
    )

    // Items appear on screen in source order, so the number passed to expenseName also gives the
    // row position from the top: item 2 is the second row and item 35 the last.
    DropdownMenuItem(
        text = { Text(expenseName(2)) },
        onClick = { ExpenseItemClick2(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(3)) },
        onClick = { ExpenseItemClick3(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(4)) },
        onClick = { ExpenseItemClick4(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(5)) },
        onClick = { ExpenseItemClick5(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(6)) },
        onClick = { ExpenseItemClick6(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(7)) },
        onClick = { ExpenseItemClick7(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(8)) },
        onClick = { ExpenseItemClick8(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(9)) },
        onClick = { ExpenseItemClick9(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(10)) },
        onClick = { ExpenseItemClick10(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(11)) },
        onClick = { ExpenseItemClick11(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(12)) },
        onClick = { ExpenseItemClick12(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(13)) },
        onClick = { ExpenseItemClick13(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(14)) },
        onClick = { ExpenseItemClick14(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(15)) },
        onClick = { ExpenseItemClick15(expenseId, expense, expanded) }
    )

    // The numbering runs without gaps and is written out by hand rather than taken from a loop or
    // list, so an item added after 35 needs its own literal in both the label and the handler
    // name.
    DropdownMenuItem(
        text = { Text(expenseName(16)) },
        onClick = { ExpenseItemClick16(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(17)) },
        onClick = { ExpenseItemClick17(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(18)) },
        onClick = { ExpenseItemClick18(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(19)) },
        onClick = { ExpenseItemClick19(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(20)) },
        onClick = { ExpenseItemClick20(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(21)) },
        onClick = { ExpenseItemClick21(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(22)) },
        onClick = { ExpenseItemClick22(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(23)) },
        onClick = { ExpenseItemClick23(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(24)) },
        onClick = { ExpenseItemClick24(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(25)) },
        onClick = { ExpenseItemClick25(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(26)) },
        onClick = { ExpenseItemClick26(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(27)) },
        onClick = { ExpenseItemClick27(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(28)) },
        onClick = { ExpenseItemClick28(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(29)) },
        onClick = { ExpenseItemClick29(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(30)) },
        onClick = { ExpenseItemClick30(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(31)) },
        onClick = { ExpenseItemClick31(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(32)) },
        onClick = { ExpenseItemClick32(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(33)) },
        onClick = { ExpenseItemClick33(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = { Text(expenseName(34)) },
        onClick = { ExpenseItemClick34(expenseId, expense, expanded) }
    )

    // This is the last entry. Every handler receives the same expanded holder, and nothing in this
    // function changes the menu's open state, so closing the menu after a choice depends entirely
    // on the handlers.
    DropdownMenuItem(
        text = { Text(expenseName(35)) },
        onClick = { ExpenseItemClick35(expenseId, expense, expanded) }
    )

}
