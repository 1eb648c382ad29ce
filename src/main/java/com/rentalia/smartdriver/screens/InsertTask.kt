/*
 * Takes a photo for a task and uploads it as a multipart file to the backend's task endpoint. The
 * camera item, reused from the expense form, gets capturedImageUri, while the upload reads its
 * file from lastPhotoPath(). The query string sends id as userid and requestId as requestid. On
 * HTTP 201 photoPaths is cleared and the screen pops back. Otherwise a toast is shown and the
 * photo paths are kept.
 */
package com.rentalia.smartdriver.screens

import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.rentalia.smartdriver.components.ApBar
import com.rentalia.smartdriver.helpers.BACKEND_CONNECTION
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * Takes the photo of task requestId of user id, the way AddExpense takes a receipt, and uploads
 * it; the backend then serves it as the task's img.
 */
@Destination
@Composable
fun InsertTask(navigator: DestinationsNavigator, id: Int, requestId: Int) {
    val context = LocalContext.current
    // Starts as Uri.EMPTY, so the camera item begins with no captured image. The upload does not
    // read this state.
    val capturedImageUri = remember { mutableStateOf<Uri>(Uri.EMPTY) }
    Scaffold(
        topBar = { ApBar("Insert Task", navigator) },
    ) { innerPadding ->
        LazyColumn(modifier = Modifier.padding(innerPadding)) {
            item {
                // with() supplies the LazyItemScope receiver that the item's invoke operator
                // needs.
                with(AddExpenseCameraItem(capturedImageUri)) { invoke() }
            }
            item {
                // Everything is built on click: a fresh Retrofit client, a File from
                // lastPhotoPath() and a part named "file". The second argument is the full URL, so
                // id 4 and requestId 9 give BACKEND_CONNECTION followed by
                // task?userid=4&requestid=9.
                Button(onClick = {
                    val apiService = Retrofit.Builder()
                        .baseUrl(BACKEND_CONNECTION)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(ApiService2::class.java)
                    val file = File(lastPhotoPath())
                    val fileBody = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
                    apiService.uploadFile(fileBody, BACKEND_CONNECTION + "task?userid=$id&requestid=$requestId")
                        .enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                if (response.code() == 201) {
                                    Toast.makeText(context, "SUCCESS", Toast.LENGTH_SHORT).show()
                                    // Cleared only after a 201, so a failed upload keeps the
                                    // stored photo paths for another try.
                                    photoPaths.clear()
                                    // Returns to the previous screen instead of moving on to a new
                                    // one.
                                    navigator.popBackStack()
                                } else {
                                    Toast.makeText(context, "INCORRECT DATA", Toast.LENGTH_SHORT).show()
                                }
                            }

                            // Covers failures where no HTTP response arrived; a server error code
                            // goes to onResponse instead.
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                Log.e("AAA", t.message.toString())
                                Toast.makeText(context, "NETWORK ERROR", Toast.LENGTH_SHORT).show()
                            }
                        })
                }, modifier = Modifier.fillMaxWidth()) {
                    Text("Upload")
                }
            }
        }
    }
}
