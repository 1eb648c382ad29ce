/*
 * Loads one user's vehicle list through the repository in viewModelScope and publishes it as
 * read-only LiveData; any exception is only logged, so observers keep the last list.
 */
package com.rentalia.smartdriver.vehicles

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rentalia.smartdriver.models.Vehicles
import com.rentalia.smartdriver.tasks.VehicleRepository
import kotlinx.coroutines.launch

class VehicleViewModel : ViewModel() {

    private val repository = VehicleRepository()

    private val _vehicles = MutableLiveData<List<Vehicles>>()
    val vehicles: LiveData<List<Vehicles>> = _vehicles

    fun fetchVehicles(userId: Int) {
        viewModelScope.launch {
            try {
                val result = repository.getVehicles(userId)
                // Setting value directly works because viewModelScope runs on the main thread.
                _vehicles.value = result
            } catch (e: Exception) {
                Log.e("AAA", "${e.message}")
            }
        }
    }
}
