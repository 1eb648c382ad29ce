package com.rentalia.smartdriver.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The app's preferences, where the login keeps "loginState" and "userId".
 */
private fun prefs(context: Context) = context.getSharedPreferences("SmartDriver", Context.MODE_PRIVATE)

fun insertSh(context: Context, key: String, value: String) {
    prefs(context).edit().putString(key, value).apply()
}

fun getLoginState(context: Context): String? {
    return prefs(context).getString("loginState", null)
}

/**
 * Empty until a login has stored the id.
 */
fun getUserId(context: Context): String {
    return prefs(context).getString("userId", "") ?: ""
}

/**
 * Hands the url (a web link or a "tel:" number) to whatever app views it.
 */
fun handleLink(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
