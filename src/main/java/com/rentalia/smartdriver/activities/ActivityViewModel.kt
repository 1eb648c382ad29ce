/*
 * Loads a user's activities through the repository on the view model's coroutine scope and
 * publishes them as read-only LiveData for observers.
 */
package com.rentalia.smartdriver.activities

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rentalia.smartdriver.models.Activity

import kotlinx.coroutines.launch

class ActivityViewModel : ViewModel() {
    private val repository = ActivityRepository()

    private val _activities = MutableLiveData<List<Activity>>()
    val activities: LiveData<List<Activity>> = _activities

    fun fetchActivities(userId: Int) {
        viewModelScope.launch {
            try {
                val response = repository.getActivities(userId)
                // Setting value directly is valid because viewModelScope runs on the main
                // dispatcher.
                _activities.value = response
            } catch (e: Exception) {
                // On failure, observers keep the previous list and only a log entry is written.
                Log.e("AAA", e.message.toString())
            }
        }
    }
}
