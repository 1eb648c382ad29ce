/*
 * Supplies a click handler for each of the 35 expense menu entries, each writing the chosen entry
 * into the add-expense form's shared states. Every handler takes the same three states: the
 * numeric expense id, the shown expense name and the menu's expanded flag. Entries 1 and 10 build
 * and invoke SelectFuelAction and SelectPartsAction. The other 33 entries go through
 * selectExpense, which stores n as the id and expenseName(n) as the text and then closes the menu.
 * Only entries 1 and 10 have names here, so any other entry shows its own number.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.runtime.MutableState

/**
 * Entry n of the expense menu: the name the code gives it (1 fuel, 10 car parts), else its number.
 */
internal fun expenseName(n: Int): String = when (n) {
    // Entry 1 is fuel, and this string is the text the type button shows through ExpenseNameText.
    1 -> "Gorivo"
    // Entry 10 is car parts. No other number gets a name, so, for example, entry 7 shows "7".
    10 -> "Dijelovi za auto"
    else -> n.toString()
}

/**
 * Selects entry n: sets its id and name, then closes the menu.
 */
private fun selectExpense(n: Int, expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) {
    // The stored id is n itself, so the menu position and the expense id are the same number;
    // entry 12 stores 12.
    setExpenseId(expenseId, n)
    // For an entry without a name, the text is the number itself, so entry 12 sets expense to
    // "12".
    setExpense(expense, expenseName(n))
    // Closing here hides the dropdown on the next recomposition, without waiting for
    // onDismissRequest.
    setExpanded(expanded, false)
}

/**
 * Entry 1 builds a SelectFuelAction from the three states and invokes it at once, instead of
 * calling selectExpense(1, ...).
 */
internal fun ExpenseItemClick1(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = SelectFuelAction(expenseId, expense, expanded)()
/**
 * Entries 2 to 9 and 11 to 35 differ only in the number they pass on, and that number becomes both
 * the id and the shown text.
 */
internal fun ExpenseItemClick2(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(2, expenseId, expense, expanded)
internal fun ExpenseItemClick3(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(3, expenseId, expense, expanded)
internal fun ExpenseItemClick4(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(4, expenseId, expense, expanded)
internal fun ExpenseItemClick5(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(5, expenseId, expense, expanded)
internal fun ExpenseItemClick6(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(6, expenseId, expense, expanded)
internal fun ExpenseItemClick7(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(7, expenseId, expense, expanded)
internal fun ExpenseItemClick8(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(8, expenseId, expense, expanded)
internal fun ExpenseItemClick9(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(9, expenseId, expense, expanded)
/**
 * Entry 10, like entry 1, invokes an action object straight away instead of going through
 * selectExpense.
 */
internal fun ExpenseItemClick10(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = SelectPartsAction(expenseId, expense, expanded)()
internal fun ExpenseItemClick11(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(11, expenseId, expense, expanded)
internal fun ExpenseItemClick12(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(12, expenseId, expense, expanded)
internal fun ExpenseItemClick13(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(13, expenseId, expense, expanded)
internal fun ExpenseItemClick14(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(14, expenseId, expense, expanded)
internal fun ExpenseItemClick15(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(15, expenseId, expense, expanded)
internal fun ExpenseItemClick16(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(16, expenseId, expense, expanded)
internal fun ExpenseItemClick17(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(17, expenseId, expense, expanded)
internal fun ExpenseItemClick18(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(18, expenseId, expense, expanded)
internal fun ExpenseItemClick19(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(19, expenseId, expense, expanded)
internal fun ExpenseItemClick20(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(20, expenseId, expense, expanded)
internal fun ExpenseItemClick21(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(21, expenseId, expense, expanded)
internal fun ExpenseItemClick22(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(22, expenseId, expense, expanded)
internal fun ExpenseItemClick23(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(23, expenseId, expense, expanded)
internal fun ExpenseItemClick24(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(24, expenseId, expense, expanded)
internal fun ExpenseItemClick25(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(25, expenseId, expense, expanded)
internal fun ExpenseItemClick26(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(26, expenseId, expense, expanded)
internal fun ExpenseItemClick27(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(27, expenseId, expense, expanded)
internal fun ExpenseItemClick28(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(28, expenseId, expense, expanded)
internal fun ExpenseItemClick29(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(29, expenseId, expense, expanded)
internal fun ExpenseItemClick30(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(30, expenseId, expense, expanded)
internal fun ExpenseItemClick31(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(31, expenseId, expense, expanded)
internal fun ExpenseItemClick32(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(32, expenseId, expense, expanded)
internal fun ExpenseItemClick33(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(33, expenseId, expense, expanded)
internal fun ExpenseItemClick34(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(34, expenseId, expense, expanded)
/**
 * The highest entry handled here. expenseName has no name above 10, so this entry shows "35".
 */
internal fun ExpenseItemClick35(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(35, expenseId, expense, expanded)
