/*
 * Builds the add-expense form as list rows: the date, expense type, text, card and camera rows
 * each read and write their own MutableState from the caller, and a final row holds a submit
 * button. On click it creates a Retrofit client with a Gson converter and wraps the saved receipt
 * photo as a multipart part named file. It then puts the user id, date, text (sent as amount),
 * card and expense id into the upload URL's query string and enqueues the call, with
 * AddExpenseCallback handling the result.
 */
package com.rentalia.smartdriver.screens

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.rentalia.smartdriver.helpers.getUserId
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * Implements the (LazyListScope) -> Unit function type, so an instance can be passed wherever
 * list-content lambdas are expected; the states stay owned by the calling screen.
 */
internal class AddExpenseListContent(
    private val datum: MutableState<String>,
    private val expense: MutableState<String>,
    private val expenseId: MutableState<Int>,
    private val text: MutableState<String>,
    private val cardShow: MutableState<String>,
    private val card: MutableState<Int>,
    private val capturedImageUri: MutableState<Uri>,
    private val navigator: DestinationsNavigator,
) : (LazyListScope) -> Unit {
    /**
     * Each item call adds one entry, so this call order is the on-screen order, with submit last.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            with(AddExpenseDateItem(datum)) { invoke() }
        }
        lazyListScope.item {
            with(AddExpenseTypeItem(expense, expenseId)) { invoke() }
        }
        lazyListScope.item {
            with(AddExpenseTextItem(text)) { invoke() }
        }
        lazyListScope.item {
            with(AddExpenseCardItem(cardShow, card)) { invoke() }
        }
        lazyListScope.item {
            with(AddExpenseCameraItem(capturedImageUri)) { invoke() }
        }
        lazyListScope.item {
            // Read in the composable item body because onClick is not composable; the captured
            // context later feeds getUserId and the callback.
            val context = LocalContext.current
            // onClick reads each state's value at click time, so the request carries the latest
            // edits; enqueue returns at once and the response arrives asynchronously.
            Button(
            onClick = {

                val retrofit = Retrofit.Builder()
                    .baseUrl("https://portal.example/app/public/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

                val apiService = retrofit.create(ApiService::class.java)

                // Receipt photo saved by the add-expense screen
                val file = File(lastPhotoPath())

                val fileRequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val fileBody = MultipartBody.Part.createFormData("file", file.name, fileRequestBody)

                val uploadUrl = "https://portal.example/app/public/api/expense?userid=" + getUserId(context) + "&date=" + datum.value + "&amount=" + text.value + "&card=" + card.value + "&expense=" + expenseId.value

                apiService.uploadFile(fileBody, uploadUrl).enqueue(AddExpenseCallback(context, navigator))



                            },
            modifier = Modifier.fillMaxWidth(),
            content = {
                Text("Submit")
                    },
            )
        }
    }
}
