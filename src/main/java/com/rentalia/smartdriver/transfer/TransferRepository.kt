/*
 * Forwards the user id and transfer id to the Retrofit transfer service and returns its list;
 * errors go to the caller.
 */
package com.rentalia.smartdriver.transfer

import com.rentalia.smartdriver.RetrofitInstance
import com.rentalia.smartdriver.models.Transfer

class TransferRepository {

    private val transferService = RetrofitInstance.transferService

    suspend fun getTransfer(userId: Int, id: Int): List<Transfer> {
        return transferService.getTransfer(userId = userId, id = id)
    }

}
