/*
 * Retrofit endpoint that sends a GET to activities with the user id as the userid query parameter.
 */
package com.rentalia.smartdriver.activities

import com.rentalia.smartdriver.models.Activity

import retrofit2.http.GET
import retrofit2.http.Query

interface ActivityService {
    @GET("activities")
    suspend fun getActivities(@Query("userid") userId: Int): List<Activity>
}
