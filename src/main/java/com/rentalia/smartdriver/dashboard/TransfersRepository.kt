/*
 * Delegates to the shared Retrofit transfers service, so callers get a user's transfers by
 * suspending on one call.
 */
package com.rentalia.smartdriver.dashboard

import com.rentalia.smartdriver.RetrofitInstance
import com.rentalia.smartdriver.models.Transfer

class TransfersRepository {

    private val transfersService = RetrofitInstance.transfersService

    suspend fun getTransfers(userId: Int) :List<Transfer> {
        return  transfersService.getTransfers(userId = userId)
    }

}
