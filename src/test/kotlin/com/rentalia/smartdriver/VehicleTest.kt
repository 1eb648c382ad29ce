/*
 * Covers answering for the vehicles assigned to user 5. The list shows only that user's vehicles,
 * and a radio choice posts the answer. postData6 shows INCORRECT DATA when the answer is refused
 * and NETWORK ERROR when it cannot be sent, and navigates in neither case.
 */
package com.rentalia.smartdriver

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performClick
import com.rentalia.smartdriver.screens.postData6
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VehicleTest : AppTest() {

    /**
     * Returns, as a string, the Active field of the one vehicle with that VehicleID.
     */
    private fun active(vehicleId: String) = backendGet("vehicles?userid=5")
        .map { it.asJsonObject }.single { it["VehicleID"].asString == vehicleId }["Active"].asString

    @Test
    fun theDriverAnswersForAVehicleAssignedToHim() {
        menu("Vehicles")
        awaitText("ZG-5678-CD")
        assertTrue(shows("ZG-1234-AB") && shows("Tourer 116 CDI") && shows("2019"))
        assertFalse(shows("ST-9012-EF") || shows("ZG-3456-GH"))
        // Ja and Ne of the first vehicle, then of the second: Ne of vehicle 2.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[3].performClick()
        awaitToast("SUCCESS")
        // The answer changes only vehicle 2, to 0; vehicle 1 stays at 1.
        assertEquals("0", active("2"))
        assertEquals("1", active("1"))
        awaitText("ZG-5678-CD")
    }

    @Test
    fun aRefusedOrUnsentAnswerShowsItsError() {
        postData6(compose.activity, 5, 3, "true", navigator)
        awaitToast("INCORRECT DATA")
        // The refused answer leaves vehicle 3 at 1.
        assertEquals("1", active("3"))
        backend.after()
        postData6(compose.activity, 5, 1, "false", navigator)
        awaitToast("NETWORK ERROR")
        assertTrue(navigations.isEmpty())
    }
}
