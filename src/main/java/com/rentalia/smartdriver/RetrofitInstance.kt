/*
 * Builds one shared Retrofit client for a fixed base URL with Gson JSON conversion and exposes a
 * lazily created proxy for each API interface. The client and every proxy are built on first
 * access and then reused, so all services share the same base URL and converter.
 */
package com.rentalia.smartdriver

import com.rentalia.smartdriver.activities.ActivityService
import com.rentalia.smartdriver.dashboard.TransfersService
import com.rentalia.smartdriver.expenses_list.ExpensesListService
import com.rentalia.smartdriver.tasks.TaskService
import com.rentalia.smartdriver.transfer.TransferService
import com.rentalia.smartdriver.vehicles.VehicleService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {
    /**
     * Retrofit requires the base URL to end with a slash, or building fails.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://backend.example/app/public/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Not the same as transferService below, which comes from a different package.
     */
    val transfersService: TransfersService by lazy {
        retrofit.create(TransfersService::class.java)
    }

    val transferService: TransferService by lazy {
        retrofit.create(TransferService::class.java)
    }

    val expensesListService: ExpensesListService by lazy {
        retrofit.create(ExpensesListService::class.java)
    }

    val activityService: ActivityService by lazy {
        retrofit.create(ActivityService::class.java)
    }

    val taskService: TaskService by lazy {
        retrofit.create(TaskService::class.java)
    }

    val vehicleService: VehicleService by lazy {
        retrofit.create(VehicleService::class.java)
    }
}
