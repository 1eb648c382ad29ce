package com.rentalia.smartdriver.screens

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.rentalia.smartdriver.screens.destinations.AddExpenseDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the add-expense upload result by showing a toast and, on success, forgetting the
 * uploaded photo and navigating.
 */
class AddExpenseCallback(
    private val context: Context,
    private val navigator: DestinationsNavigator
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Only 201 counts as success; every other code shows the error toast.
        if (response.code() == 201) {
            Log.e("slika", "uspelo")
            Log.e("slika", "${response.body()}")
            Toast.makeText(context, "SUCCESS", Toast.LENGTH_SHORT).show()
            photoPaths.clear()
            navigator.navigate(AddExpenseDestination())
        } else {
            Toast.makeText(context, "ERROR - PLEASE CHECK ALL FIELDS", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Network or conversion failures show the same message as a rejected form.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Log.e("slika", "${t.message}")
        Toast.makeText(context, "ERROR - PLEASE CHECK ALL FIELDS", Toast.LENGTH_SHORT).show()
    }
}
