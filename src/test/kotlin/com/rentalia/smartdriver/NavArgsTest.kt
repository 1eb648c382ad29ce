/*
 * Checks that navArgs rebuilds each destination's NavArgs from saved values, whether they come
 * from a SavedStateHandle or from a NavBackStackEntry's argument bundle. It also checks that
 * navArgs throws for a class that is not a destination's arguments. The test runs on Robolectric
 * directly, without the app setup from AppTest.
 */
package com.rentalia.smartdriver

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import com.rentalia.smartdriver.screens.destinations.CompleteTransferScreenDestination
import com.rentalia.smartdriver.screens.destinations.InsertTaskDestination
import com.rentalia.smartdriver.screens.destinations.NalogScreenDestination
import com.rentalia.smartdriver.screens.destinations.ReceiptScreenDestination
import com.rentalia.smartdriver.screens.destinations.TasksScreenDestination
import com.rentalia.smartdriver.screens.destinations.TransferScreenDestination
import com.rentalia.smartdriver.screens.destinations.WelcomeSignDestination
import com.rentalia.smartdriver.screens.navArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavArgsTest {

    @Test
    fun eachDestinationsArgumentsAreReadBackFromAHandleAndAnEntry() {
        // Each case pairs the raw values, keyed by the NavArgs field names, with the object they
        // must produce. The value types must match those fields, so ids go in as Int, while
        // payLater and activityId go in as String.
        val cases = listOf(
            mapOf("id" to 102, "paxName" to "Maria Rossi", "payLater" to "1", "subDriverNote" to "")
                to CompleteTransferScreenDestination.NavArgs(102, "Maria Rossi", "1", ""),
            mapOf("id" to 5, "requestId" to 203) to InsertTaskDestination.NavArgs(5, 203),
            mapOf("id" to 101) to NalogScreenDestination.NavArgs(101),
            mapOf("id" to 1) to ReceiptScreenDestination.NavArgs(1),
            mapOf("activityId" to "11", "id" to 5) to TasksScreenDestination.NavArgs("11", 5),
            mapOf("id" to 103) to TransferScreenDestination.NavArgs(103),
            mapOf("name" to "John Smith") to WelcomeSignDestination.NavArgs("John Smith"),
        )
        for ((values, args) in cases) {
            assertEquals(args, navArgs(args.javaClass, SavedStateHandle(values)))
            // The same values become key–value pairs for bundleOf and serve as the entry's
            // arguments on a bare destination, so the second read goes through the Bundle path
            // instead of the handle.
            val entry = NavBackStackEntry.create(null, NavDestination("screen"), bundleOf(*values.toList().toTypedArray()))
            assertEquals(args, navArgs(args.javaClass, entry))
        }
    }

    @Test
    fun aClassThatIsNoDestinationsArgumentsIsRefused() {
        // String belongs to no destination, so reading it from an empty handle throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { SavedStateHandle().navArgs<String>() }
    }
}
