/*
 * Retrofit contract that posts a DataModel6 to vehicle and reads a DataModel6 back.
 */
package com.rentalia.smartdriver.screens

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitAPI6 {
    @POST("vehicle")
    fun postData6(@Body dataModel: DataModel6): Call<DataModel6>
}
