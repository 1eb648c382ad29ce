/*
 * Retrofit contract that posts a DataModel to login and may get a null body back.
 */
package com.rentalia.smartdriver.screens

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitAPI {
    @POST("login")
    fun postData(@Body dataModel: DataModel): Call<DataModel?>
}
