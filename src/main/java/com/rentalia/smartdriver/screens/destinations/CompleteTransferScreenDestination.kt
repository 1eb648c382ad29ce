/*
 * Describes the navigation destination for CompleteTransferScreen, where one Int and three String
 * arguments travel as path segments of the route. A caller builds a Direction through invoke. The
 * navigation graph matches it against route and decodes the segments by the types in arguments.
 * argsFrom then turns the stored values back into NavArgs, which Content spreads into the screen.
 * Route, arguments, invoke and NavArgs must all name and order the four values alike, or values
 * land in the wrong slot.
 */
package com.rentalia.smartdriver.screens.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.rentalia.smartdriver.screens.CompleteTransferScreen

object CompleteTransferScreenDestination : TypedDestination<CompleteTransferScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        // Passes the fields by position, so their order here must match the parameters of the
        // operator invoke below.
        invoke(id, paxName, payLater, subDriverNote)
    }

    operator fun invoke(
        id: Int,
        paxName: String,
        payLater: String,
        subDriverNote: String,
    ): Direction {
        // Builds the concrete route in the same segment order as the route template. For id 7 it
        // gives complete_transfer_screen/7/, followed by the three strings as serializeValue
        // writes them under their own argument names.
        return Direction(
            route = "$baseRoute" +
                    "/${DestinationsIntNavType.serializeValue(id)}" +
                    "/${DestinationsStringNavType.serializeValue("paxName", paxName)}" +
                    "/${DestinationsStringNavType.serializeValue("payLater", payLater)}" +
                    "/${DestinationsStringNavType.serializeValue("subDriverNote", subDriverNote)}"
        )
    }

    override val baseRoute = "complete_transfer_screen"

    /**
     * The arguments go in the route as path segments, in the order of the screen's parameters.
     */
    override val route = "$baseRoute/{id}/{paxName}/{payLater}/{subDriverNote}"

    /**
     * This is a getter, so every read builds a fresh list; each name must equal a placeholder in
     * route.
     */
    override val arguments get() = listOf(
        navArgument("id") {
            type = DestinationsIntNavType
        },
        navArgument("paxName") {
            type = DestinationsStringNavType
        },
        navArgument("payLater") {
            type = DestinationsStringNavType
        },
        navArgument("subDriverNote") {
            type = DestinationsStringNavType
        }
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring goes by NavArgs property order, not by name. Reordering the three String
        // properties would swap paxName, payLater and subDriverNote without a compile error.
        val (id, paxName, payLater, subDriverNote) = navArgs
        CompleteTransferScreen(
            navigator = destinationsNavigator,
            id = id,
            paxName = paxName,
            payLater = payLater,
            subDriverNote = subDriverNote,
        )
    }

    /**
     * All four values are mandatory, so any argument missing from the bundle ends in a
     * RuntimeException that names it.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            id = DestinationsIntNavType.safeGet(bundle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
            paxName = DestinationsStringNavType.safeGet(bundle, "paxName") ?: throw RuntimeException("'paxName' argument is mandatory, but was not present!"),
            payLater = DestinationsStringNavType.safeGet(bundle, "payLater") ?: throw RuntimeException("'payLater' argument is mandatory, but was not present!"),
            subDriverNote = DestinationsStringNavType.safeGet(bundle, "subDriverNote") ?: throw RuntimeException("'subDriverNote' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            id = DestinationsIntNavType.get(savedStateHandle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
            paxName = DestinationsStringNavType.get(savedStateHandle, "paxName") ?: throw RuntimeException("'paxName' argument is mandatory, but was not present!"),
            payLater = DestinationsStringNavType.get(savedStateHandle, "payLater") ?: throw RuntimeException("'payLater' argument is mandatory, but was not present!"),
            subDriverNote = DestinationsStringNavType.get(savedStateHandle, "subDriverNote") ?: throw RuntimeException("'subDriverNote' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val id: Int,
        val paxName: String,
        val payLater: String,
        val subDriverNote: String,
    )
}
