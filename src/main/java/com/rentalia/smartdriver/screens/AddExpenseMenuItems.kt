package com.rentalia.smartdriver.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Emits the full expense menu as 35 items in call order, so the first call is the top entry. The
 * ColumnScope receiver means it can only be called from column content, such as a DropdownMenu's
 * content block. All three MutableState objects are passed unchanged to every click handler. A
 * handler that writes to them therefore changes state the caller already reads, and that triggers
 * its recomposition.
 */
@Composable
fun ColumnScope.AddExpenseMenuItems(
    expenseId: MutableState<Int>,
    expense: MutableState<String>,
    expanded: MutableState<Boolean>
) {
    // Each item pairs label lambda N with handler ExpenseItemClickN. Inserting, removing or
    // reordering an entry means moving both together, or the entry will show one label and run
    // another entry's handler. Each label is fetched from a shared singleton instead of being
    // built here, so every recomposition passes the same label instance.
    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_1$app_release`(),
        onClick = { ExpenseItemClick1(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_2$app_release`(),
        onClick = { ExpenseItemClick2(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_3$app_release`(),
        onClick = { ExpenseItemClick3(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_4$app_release`(),
        onClick = { ExpenseItemClick4(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_5$app_release`(),
        onClick = { ExpenseItemClick5(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_6$app_release`(),
        onClick = { ExpenseItemClick6(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_7$app_release`(),
        onClick = { ExpenseItemClick7(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_8$app_release`(),
        onClick = { ExpenseItemClick8(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_9$app_release`(),
        onClick = { ExpenseItemClick9(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_10$app_release`(),
        onClick = { ExpenseItemClick10(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_11$app_release`(),
        onClick = { ExpenseItemClick11(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_12$app_release`(),
        onClick = { ExpenseItemClick12(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_13$app_release`(),
        onClick = { ExpenseItemClick13(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_14$app_release`(),
        onClick = { ExpenseItemClick14(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_15$app_release`(),
        onClick = { ExpenseItemClick15(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_16$app_release`(),
        onClick = { ExpenseItemClick16(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_17$app_release`(),
        onClick = { ExpenseItemClick17(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_18$app_release`(),
        onClick = { ExpenseItemClick18(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_19$app_release`(),
        onClick = { ExpenseItemClick19(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_20$app_release`(),
        onClick = { ExpenseItemClick20(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_21$app_release`(),
        onClick = { ExpenseItemClick21(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_22$app_release`(),
        onClick = { ExpenseItemClick22(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_23$app_release`(),
        onClick = { ExpenseItemClick23(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_24$app_release`(),
        onClick = { ExpenseItemClick24(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_25$app_release`(),
        onClick = { ExpenseItemClick25(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_26$app_release`(),
        onClick = { ExpenseItemClick26(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_27$app_release`(),
        onClick = { ExpenseItemClick27(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_28$app_release`(),
        onClick = { ExpenseItemClick28(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_29$app_release`(),
        onClick = { ExpenseItemClick29(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_30$app_release`(),
        onClick = { ExpenseItemClick30(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_31$app_release`(),
        onClick = { ExpenseItemClick31(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_32$app_release`(),
        onClick = { ExpenseItemClick32(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_33$app_release`(),
        onClick = { ExpenseItemClick33(expenseId, expense, expanded) }
    )

    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_34$app_release`(),
        onClick = { ExpenseItemClick34(expenseId, expense, expanded) }
    )

    // Last entry. A new entry added after this one appears at the bottom of the menu, and it needs
    // its own label lambda and its own ExpenseItemClick handler with the same three parameters.
    DropdownMenuItem(
        text = `ComposableSingletons$AddExpenseScreenKt`.INSTANCE.`getLambda_35$app_release`(),
        onClick = { ExpenseItemClick35(expenseId, expense, expanded) }
    )

}
