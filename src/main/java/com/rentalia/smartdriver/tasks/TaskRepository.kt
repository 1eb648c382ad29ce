/*
 * Forwards both ids unchanged to the Retrofit task service and returns its task list; request
 * failures reach the caller.
 */
package com.rentalia.smartdriver.tasks

import com.rentalia.smartdriver.RetrofitInstance
import com.rentalia.smartdriver.models.Task

class TaskRepository {

    private val taskService = RetrofitInstance.taskService

    suspend fun getTasks(activityId: Int, userId: Int): List<Task> {
        return taskService.getTasks(activityId = activityId, userId = userId)
    }

}
