package com.rentalia.smartdriver.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Entry n of the expense menu: the name the code gives it (1 fuel, 10 car parts), else its number.
 */
internal fun expenseName(n: Int): String = when (n) {
    1 -> "Gorivo"
    10 -> "Dijelovi za auto"
    else -> n.toString()
}

private fun expenseLabel(n: Int): @Composable () -> Unit = { Text(expenseName(n)) }

/**
 * The labels of AddExpenseMenuItems, one shared instance per entry.
 */
internal class `ComposableSingletons$AddExpenseScreenKt` private constructor() {
    private val labels = List(35) { expenseLabel(it + 1) }

    fun `getLambda_1$app_release`() = labels[0]
    fun `getLambda_2$app_release`() = labels[1]
    fun `getLambda_3$app_release`() = labels[2]
    fun `getLambda_4$app_release`() = labels[3]
    fun `getLambda_5$app_release`() = labels[4]
    fun `getLambda_6$app_release`() = labels[5]
    fun `getLambda_7$app_release`() = labels[6]
    fun `getLambda_8$app_release`() = labels[7]
    fun `getLambda_9$app_release`() = labels[8]
    fun `getLambda_10$app_release`() = labels[9]
    fun `getLambda_11$app_release`() = labels[10]
    fun `getLambda_12$app_release`() = labels[11]
    fun `getLambda_13$app_release`() = labels[12]
    fun `getLambda_14$app_release`() = labels[13]
    fun `getLambda_15$app_release`() = labels[14]
    fun `getLambda_16$app_release`() = labels[15]
    fun `getLambda_17$app_release`() = labels[16]
    fun `getLambda_18$app_release`() = labels[17]
    fun `getLambda_19$app_release`() = labels[18]
    fun `getLambda_20$app_release`() = labels[19]
    fun `getLambda_21$app_release`() = labels[20]
    fun `getLambda_22$app_release`() = labels[21]
    fun `getLambda_23$app_release`() = labels[22]
    fun `getLambda_24$app_release`() = labels[23]
    fun `getLambda_25$app_release`() = labels[24]
    fun `getLambda_26$app_release`() = labels[25]
    fun `getLambda_27$app_release`() = labels[26]
    fun `getLambda_28$app_release`() = labels[27]
    fun `getLambda_29$app_release`() = labels[28]
    fun `getLambda_30$app_release`() = labels[29]
    fun `getLambda_31$app_release`() = labels[30]
    fun `getLambda_32$app_release`() = labels[31]
    fun `getLambda_33$app_release`() = labels[32]
    fun `getLambda_34$app_release`() = labels[33]
    fun `getLambda_35$app_release`() = labels[34]

    companion object {
        val INSTANCE = `ComposableSingletons$AddExpenseScreenKt`()
    }
}

/**
 * Selects entry n: sets its id and name, then closes the menu.
 */
private fun selectExpense(n: Int, expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) {
    setExpenseId(expenseId, n)
    setExpense(expense, expenseName(n))
    setExpanded(expanded, false)
}

internal fun ExpenseItemClick1(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = SelectFuelAction(expenseId, expense, expanded)()
internal fun ExpenseItemClick2(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(2, expenseId, expense, expanded)
internal fun ExpenseItemClick3(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(3, expenseId, expense, expanded)
internal fun ExpenseItemClick4(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(4, expenseId, expense, expanded)
internal fun ExpenseItemClick5(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(5, expenseId, expense, expanded)
internal fun ExpenseItemClick6(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(6, expenseId, expense, expanded)
internal fun ExpenseItemClick7(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(7, expenseId, expense, expanded)
internal fun ExpenseItemClick8(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(8, expenseId, expense, expanded)
internal fun ExpenseItemClick9(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(9, expenseId, expense, expanded)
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
internal fun ExpenseItemClick35(expenseId: MutableState<Int>, expense: MutableState<String>, expanded: MutableState<Boolean>) = selectExpense(35, expenseId, expense, expanded)
