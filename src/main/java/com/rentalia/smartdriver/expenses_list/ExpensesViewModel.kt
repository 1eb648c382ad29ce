/*
 * Fetches one user's expenses through the repository in a ViewModel-scoped coroutine and publishes
 * them as read-only LiveData.
 */
package com.rentalia.smartdriver.expenses_list

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rentalia.smartdriver.models.Expenses

import kotlinx.coroutines.launch

class ExpensesViewModel: ViewModel() {

    private val repository = ExpensesListRepository()

    private val _expenses = MutableLiveData<List<Expenses>>()
    val expenses: LiveData<List<Expenses>> get() = _expenses

    fun fetchExpenses(userId: Int) {
        // Runs on the main thread, so value is set directly, and stops if the ViewModel is
        // cleared.
        viewModelScope.launch {
            try {
                val response = repository.getExpenses(userId)
                _expenses.value = response
            } catch (e: Exception) {
                // Failures are only logged, and expenses keeps whatever it last held.
                Log.e("AAA",  e.message.toString())
            }
        }
    }
}
