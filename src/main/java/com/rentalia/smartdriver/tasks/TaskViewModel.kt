/*
 * Holds a user's task list for an activity as LiveData, filled by coroutines that query
 * TaskRepository.
 */
package com.rentalia.smartdriver.tasks

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rentalia.smartdriver.models.Task

import kotlinx.coroutines.launch

class TaskViewModel : ViewModel() {

    private val repository = TaskRepository()

    private val _tasks = MutableLiveData<List<Task>>()
    val tasks: LiveData<List<Task>> get() = _tasks

    /**
     * id is the user id TasksScreen was opened with.
     */
    fun fetchTasks(activityId: Int, id: Int) {
        viewModelScope.launch {
            try {
                // A failed request leaves tasks at its previous value. Each call launches its own
                // coroutine, so the last one to finish wins.
                _tasks.value = repository.getTasks(activityId, id)
            } catch (e: Exception) {
                Log.e("AAA", e.message.toString())
            }
        }
    }
}
