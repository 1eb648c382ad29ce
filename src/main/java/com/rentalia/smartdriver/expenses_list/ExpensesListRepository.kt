/*
 * Delegates to the shared Retrofit expenses service, so callers get a user's expenses by
 * suspending on one call.
 */
package com.rentalia.smartdriver.expenses_list

import com.rentalia.smartdriver.RetrofitInstance
import com.rentalia.smartdriver.models.Expenses

class ExpensesListRepository {

    private val expensesListService = RetrofitInstance.expensesListService

    suspend fun getExpenses(userId: Int) :List<Expenses> {
        return  expensesListService.getExpenses(userId = userId)
    }

}
