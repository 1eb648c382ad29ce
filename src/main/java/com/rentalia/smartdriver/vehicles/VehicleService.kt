/*
 * Declares a suspending Retrofit GET on "vehicles" that sends the user id as the "userid" query.
 */
package com.rentalia.smartdriver.vehicles

import com.rentalia.smartdriver.models.Vehicles
import retrofit2.http.GET
import retrofit2.http.Query

interface VehicleService {
    @GET("vehicles")
    suspend fun getVehicles(
        @Query("userid") userId: Int
    ): List<Vehicles>
}
