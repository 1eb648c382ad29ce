/*
 * Exposes the transfer fetched for a user and transfer id as LiveData, loaded through
 * TransferRepository in viewModelScope.
 */
package com.rentalia.smartdriver.transfer

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rentalia.smartdriver.models.Transfer

import kotlinx.coroutines.launch

class TransferViewModel : ViewModel() {

    private val repository = TransferRepository()

    private val _transfer = MutableLiveData<List<Transfer>>()
    val transfer: LiveData<List<Transfer>> get() = _transfer

    fun fetchTransfer(userId: Int, id: Int) {
        viewModelScope.launch {
            try {
                // On any Exception the message is logged and transfer keeps whatever it held, so
                // observers see no change.
                _transfer.value = repository.getTransfer(userId, id)
            } catch (e: Exception) {
                Log.e("AAA", e.message.toString())
            }
        }
    }
}
