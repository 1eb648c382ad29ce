/*
 * Describes the navigation destination for TransferScreen, with a lone Int id path segment after
 * transfer_screen. invoke builds the Direction, and arguments has the graph decode the segment as
 * an Int. argsFrom restores NavArgs from a Bundle or SavedStateHandle for Content to pass on.
 */
package com.rentalia.smartdriver.screens.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.rentalia.smartdriver.screens.TransferScreen

object TransferScreenDestination : TypedDestination<TransferScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(id)
    }

    operator fun invoke(
        id: Int,
    ): Direction {
        // An id of 17 becomes transfer_screen/17.
        return Direction(
            route = "$baseRoute" +
                    "/${DestinationsIntNavType.serializeValue(id)}"
        )
    }

    override val baseRoute = "transfer_screen"

    /**
     * The arguments go in the route as path segments, in the order of the screen's parameters.
     */
    override val route = "$baseRoute/{id}"

    /**
     * A fresh list is built on each read; its one name must stay in step with the {id}
     * placeholder.
     */
    override val arguments get() = listOf(
        navArgument("id") {
            type = DestinationsIntNavType
        }
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (id) = navArgs
        TransferScreen(
            navigator = destinationsNavigator,
            id = id,
        )
    }

    /**
     * Throws RuntimeException when the bundle lacks id, since the screen needs one.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            id = DestinationsIntNavType.safeGet(bundle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
        )
    }

    /**
     * The saved-state counterpart, with the same mandatory id.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            id = DestinationsIntNavType.get(savedStateHandle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val id: Int,
    )
}
