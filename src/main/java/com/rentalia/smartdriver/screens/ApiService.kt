/*
 * Retrofit interface that POSTs one multipart file part to whatever URL the caller passes in.
 */
package com.rentalia.smartdriver.screens

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ApiService {

    @Multipart
    @POST
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @Url url: String
    ): Call<ResponseBody>

}
