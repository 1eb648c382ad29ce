/*
 * Retrofit contract that sends a DataModel3 as the body of a POST to expensed.
 */
package com.rentalia.smartdriver.screens

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitAPI3 {
    @POST("expensed")
    fun postData3(@Body dataModel: DataModel3): Call<DataModel3>
}
