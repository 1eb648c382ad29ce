/*
 * Retrofit contract that posts a DataModelC to transfer and reads a DataModelC back.
 */
package com.rentalia.smartdriver.screens

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitAPII {
    @POST("transfer")
    fun postData2(@Body dataModelc: DataModelC): Call<DataModelC>
}
