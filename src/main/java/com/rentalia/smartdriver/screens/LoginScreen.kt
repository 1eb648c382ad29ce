/*
 * Shows a login form and sends the entered username and password to a backend with Retrofit.
 * LoginScreen is the navigation destination and only renders Login. Login keeps the field values
 * in saveable state and passes them to postData when the button is pressed. postData posts a
 * DataModel asynchronously. On a 201 response it passes the login flag and user id to insertSh and
 * navigates to SplashScreenDestination; any other outcome only shows a toast.
 */
package com.rentalia.smartdriver.screens

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.rentalia.smartdriver.helpers.insertSh
import com.rentalia.smartdriver.screens.destinations.SplashScreenDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * start = false keeps this screen from being the root graph's start destination, so it is reached
 * only by navigating to it.
 */
@RootNavGraph(start = false)
@Destination
@Composable
fun LoginScreen(navigator: DestinationsNavigator) {
        Login(navigator)

}

@Composable
fun Login(navigator: DestinationsNavigator) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(top = 200.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // rememberSaveable keeps the typed username across configuration changes such as rotation.
        var text by rememberSaveable { mutableStateOf("") }
        TextField(
            value = text,
            onValueChange = { text = it },
            label = { Text("Username") },
            placeholder = { Text("Enter username") }
        )

        val password = rememberSaveable { mutableStateOf("") }
        // Starts as true, so the password is masked until the trailing icon is tapped.
        val passwordHidden = rememberSaveable { mutableStateOf(true) }
        TextField(
            value = password.value,
            onValueChange = { password.value = it },
            label = { Text("Password") },
            visualTransformation = if (passwordHidden.value) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            trailingIcon = {
                IconButton(
                    onClick = {
                        passwordHidden.value = !passwordHidden.value
                    }
                ) {
                    // The icon and its content description both follow passwordHidden; while the
                    // field is masked the description reads "Show password".
                    Icon(
                        imageVector = if (passwordHidden.value) Icons.Filled.Check else Icons.Filled.CheckCircle,
                        contentDescription = if (passwordHidden.value) "Show password" else "Hide password"
                    )
                }
            }
        )

        // The values are read when the button is clicked, so the latest input is sent; empty
        // fields are posted as empty strings.
        Button(onClick = {postData(context, text, password.value, navigator)}) {
            Text("Login")
        }
    }
}

/**
 * Builds a new Retrofit client on every call. enqueue returns at once and the result arrives later
 * in the callback, which Retrofit delivers on the Android main thread, where the toasts can be
 * shown.
 */
fun postData(context: Context, username: String, password: String, navigator: DestinationsNavigator) {
    val retrofit = Retrofit.Builder()
        .baseUrl("https://driver-backend.example/app/public/api/")
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(RetrofitAPI::class.java)

    // passing data from our text fields to our model class.
    val modal = DataModel(username, password)

    // calling a method to create a post and passing our modal class.
    val call: Call<DataModel?>? = retrofit.postData(modal)

    // on below line we are executing our method.
    call!!.enqueue(object : Callback<DataModel?> {
        override fun onResponse(call: Call<DataModel?>, response: Response<DataModel?>) {
            // Only 201 counts as success; any other status, including 200, shows "INCORRECT DATA".
            if(response.code() == 201) {
                val responseFromAPI = response.body()
                // If the body is null, userId.toString() yields the string "null", so the toast
                // shows "null" and that same text is stored as userId.
                Toast.makeText(context, responseFromAPI?.userId.toString(), Toast.LENGTH_SHORT).show()
                // Both values are written before navigate is called.
                insertSh(context, "loginState", "true")
                insertSh(context, "userId", responseFromAPI?.userId.toString())
                navigator.navigate(SplashScreenDestination())
            }
            else {
                Toast.makeText(context, "INCORRECT DATA", Toast.LENGTH_SHORT).show()
            }
        }

        // Called for transport errors such as no connection, not for HTTP error codes; a null
        // message is logged as "null".
        override fun onFailure(call: Call<DataModel?>, t: Throwable) {
            Log.e("AAA", t.message.toString())
            Toast.makeText(context, "NETWORK ERROR", Toast.LENGTH_SHORT).show()
        }
    })
}
