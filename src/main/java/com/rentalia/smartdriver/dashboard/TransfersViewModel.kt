/*
 * Loads one user's transfers on a ViewModel-scoped coroutine and exposes the result to observers
 * as read-only LiveData.
 */
package com.rentalia.smartdriver.dashboard

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rentalia.smartdriver.models.Transfer

import kotlinx.coroutines.launch

class TransfersViewModel: ViewModel() {

    private val repository = TransfersRepository()

    private val _transfers = MutableLiveData<List<Transfer>>()
    val transfers: LiveData<List<Transfer>> get() = _transfers

    private val loading = MutableLiveData("true")

    fun fetchTransfers(userId: Int) {
        // Runs on the main thread, so value is set directly, and is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            try {
                val response = repository.getTransfers(userId)
               _transfers.value = response
                loading.value = "false"
            } catch (e: Exception) {
                    // On any failure only the message is logged, and transfers keeps its previous
                    // value.
                    Log.e("AAA",  e.message.toString())
                }
            }
        }
}
