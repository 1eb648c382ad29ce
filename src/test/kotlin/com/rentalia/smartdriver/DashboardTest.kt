package com.rentalia.smartdriver

import android.provider.Settings
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DashboardTest : AppTest() {

    /**
     * Returns the node's top edge in root coordinates, used to compare on-screen order; it fails
     * if the text matches no node or several.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun aLoggedInUserStartsAtHisTripsWithAHeaderPerPickupDate() {
        awaitText("Emma Brown")
        assertTrue(shows("Dashboard"))
        assertTrue(compose.onAllNodesWithContentDescription("Localized description").fetchSemanticsNodes().isEmpty())
        // The backend sends them as 18th, 19th, 18th, 19th: each goes under its own date.
        val order = listOf("2026-12-18", "John Smith", "Maria Rossi", "2026-12-19", "Hans Muller", "Emma Brown").map { top(it) }
        // The tops, listed in the expected order, must already be ascending, so each name sits
        // below its date header and above the next one.
        assertEquals(order.sorted(), order)
        assertFalse(shows("Luca Bianchi"))
        assertFalse(shows("No transfers") || spinning())
        // The splash screen is not left under the dashboard.
        val activity = compose.activity
        // Pressing back on the dashboard must finish the activity rather than reveal another
        // screen.
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRowOpensThatTransfersDetailsAndBackReturns() {
        awaitText("Hans Muller")
        // The backend leaves out this transfer's transferStatus and driverNotes.
        click("Hans Muller")
        awaitText("+4915112345678")
        assertTrue(shows("Transfer details") && shows("Booster: ") && shows("Plitvice Lakes, Josipa Jovica 19, Plitvicka Jezera"))
        compose.onNodeWithContentDescription("Localized description").performClick()
        awaitText("Emma Brown")
    }

    @Test
    fun theMenuReachesEveryScreenAndLogsOut() {
        awaitText("John Smith")
        menu("Vehicles")
        awaitText("ZG-1234-AB")
        menu("Activities")
        awaitText("Servis")
        // Each item is reached from Expenses so the wait below can tell the screen changed: 60.50
        // must vanish and John Smith must appear.
        for (item in listOf("Trips", "Availability", "Profile", "Assignments", "Learning")) {
            menu("Expenses")
            awaitText("60.50")
            menu(item)
            await { !shows("60.50") && shows("John Smith") }
        }
        // Drains the intents started earlier so the next call sees only what Location Sharing
        // starts.
        startedIntents()
        menu("Location Sharing")
        val settings = startedIntents().single { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals("package:com.rentalia.smartdriver", settings.dataString)
        menu("Logout")
        awaitText("Username")
        assertEquals("You've successfully logged out!", lastToast())
    }
}

class EmptyDashboardTest : AppTest(user = 9) {
    @Test
    fun aDriverWithNoTransfersSeesTheEmptyMessage() {
        awaitText("No transfers")
        await { !spinning() }
    }
}
