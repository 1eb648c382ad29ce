/*
 * Retrofit interface: a suspending GET where userId 5 becomes transfers?userid=5, returning a
 * Transfer list.
 */
package com.rentalia.smartdriver.dashboard

import com.rentalia.smartdriver.models.Transfer

import retrofit2.http.GET
import retrofit2.http.Query

interface TransfersService {

    @GET("transfers")
    suspend fun getTransfers(
        @Query("userid") userId: Int
    ): List<Transfer>

}
