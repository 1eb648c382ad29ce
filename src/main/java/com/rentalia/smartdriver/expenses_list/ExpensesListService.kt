/*
 * Retrofit interface: a suspending GET where userId 5 becomes expenses?userid=5, returning an
 * Expenses list.
 */
package com.rentalia.smartdriver.expenses_list

import com.rentalia.smartdriver.models.Expenses

import retrofit2.http.GET
import retrofit2.http.Query

interface ExpensesListService {

    @GET("expenses")
    suspend fun getExpenses(
        @Query("userid") userId: Int
    ): List<Expenses>

}
