/*
 * Fetches a user's activities by passing the user id straight to the shared Retrofit activity
 * service, with no caching or transformation.
 */
package com.rentalia.smartdriver.activities

import com.rentalia.smartdriver.RetrofitInstance
import com.rentalia.smartdriver.models.Activity

class ActivityRepository {
    private val activityService: ActivityService = RetrofitInstance.activityService

    suspend fun getActivities(userId: Int): List<Activity> {
        return activityService.getActivities(userId)
    }
}
