/*
 * Retrofit contract that posts a DataModel5 to check, and the response body may be null.
 */
package com.rentalia.smartdriver.screens

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitAPI5 {
    @POST("check")
    fun postData5(@Body dataModel: DataModel5): Call<DataModel5?>
}
