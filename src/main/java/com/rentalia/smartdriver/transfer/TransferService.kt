package com.rentalia.smartdriver.transfer

import com.rentalia.smartdriver.models.Transfer

import retrofit2.http.GET
import retrofit2.http.Query

interface TransferService {

    /**
     * Sends GET transfer?userid=N&id=M; the answer is a list holding that one transfer.
     */
    @GET("transfer")
    suspend fun getTransfer(
        @Query("userid") userId: Int,
        @Query("id") id: Int
    ): List<Transfer>

}
