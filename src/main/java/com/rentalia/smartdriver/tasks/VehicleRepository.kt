/*
 * Passes a user id to the Retrofit vehicle service and returns its vehicle list; errors propagate
 * to callers.
 */
package com.rentalia.smartdriver.tasks

import com.rentalia.smartdriver.RetrofitInstance
import com.rentalia.smartdriver.models.Vehicles

class VehicleRepository {

    private val vehicleService = RetrofitInstance.vehicleService

    suspend fun getVehicles(userId: Int): List<Vehicles> {
        return vehicleService.getVehicles(userId = userId)
    }

}
