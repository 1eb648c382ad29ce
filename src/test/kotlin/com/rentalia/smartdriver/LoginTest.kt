/*
 * Drives the login screen with no user logged in, since AppTest is given none. The right password
 * stores the login state "true" and user id 5 and reaches the dashboard. A wrong password or a
 * lost connection shows its error toast and stores no login state.
 */
package com.rentalia.smartdriver

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.rentalia.smartdriver.helpers.getLoginState
import com.rentalia.smartdriver.helpers.getUserId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest(user = null) {

    private fun logIn(username: String, password: String) {
        compose.onNodeWithText("Username").performTextInput(username)
        compose.onNodeWithText("Password").performTextInput(password)
        click("Login")
    }

    @Test
    fun aNewUserStartsAtTheLoginAndLogsInToTheDashboard() {
        assertTrue(shows("Username") && shows("Password"))
        logIn("marko", "marko123")
        awaitText("Dashboard")
        assertEquals("true", getLoginState(compose.activity))
        assertEquals("5", getUserId(compose.activity))
        awaitText("John Smith")
    }

    @Test
    fun aWrongPasswordShowsIncorrectDataAndStoresNothing() {
        logIn("marko", "wrong")
        awaitToast("INCORRECT DATA")
        assertNull(getLoginState(compose.activity))
        assertTrue(shows("Username"))
    }

    @Test
    fun noConnectionShowsNetworkError() {
        // Calling after() here stops the backend before the login, so the request fails and the
        // network error toast appears.
        backend.after()
        logIn("marko", "marko123")
        awaitToast("NETWORK ERROR")
        assertNull(getLoginState(compose.activity))
    }
}
