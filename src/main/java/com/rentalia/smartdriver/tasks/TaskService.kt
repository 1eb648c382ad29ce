package com.rentalia.smartdriver.tasks

import com.rentalia.smartdriver.models.Task

import retrofit2.http.GET
import retrofit2.http.Query

interface TaskService {

    /**
     * Sends GET tasks?activityid=A&userid=N: the tasks of activity A of user N.
     */
    @GET("tasks")
    suspend fun getTasks(
        @Query("activityid") activityId: Int,
        @Query("userid") userId: Int
    ): List<Task>

}
