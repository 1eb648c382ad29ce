/*
 * Describes the navigation destination for InsertTask, which carries two Int values, id and
 * requestId, as route path segments. invoke builds the Direction, and the graph reads the segments
 * back through arguments. argsFrom rebuilds NavArgs from a Bundle or a SavedStateHandle, and
 * Content hands them to the screen.
 */
package com.rentalia.smartdriver.screens.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.rentalia.smartdriver.screens.InsertTask

object InsertTaskDestination : TypedDestination<InsertTaskDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(id, requestId)
    }

    operator fun invoke(
        id: Int,
        requestId: Int,
    ): Direction {
        // For id 3 and requestId 12 the route is insert_task/3/12; the segment order must match
        // the route template.
        return Direction(
            route = "$baseRoute" +
                    "/${DestinationsIntNavType.serializeValue(id)}" +
                    "/${DestinationsIntNavType.serializeValue(requestId)}"
        )
    }

    override val baseRoute = "insert_task"

    /**
     * The arguments go in the route as path segments, in the order of the screen's parameters.
     */
    override val route = "$baseRoute/{id}/{requestId}"

    override val arguments get() = listOf(
        navArgument("id") {
            type = DestinationsIntNavType
        },
        navArgument("requestId") {
            type = DestinationsIntNavType
        }
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Both properties are Int, so changing the NavArgs property order would swap them silently
        // in this positional destructuring.
        val (id, requestId) = navArgs
        InsertTask(
            navigator = destinationsNavigator,
            id = id,
            requestId = requestId,
        )
    }

    /**
     * Either value missing throws RuntimeException; there is no default.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            id = DestinationsIntNavType.safeGet(bundle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
            requestId = DestinationsIntNavType.safeGet(bundle, "requestId") ?: throw RuntimeException("'requestId' argument is mandatory, but was not present!"),
        )
    }

    /**
     * Applies the same rule as the Bundle version, reading from a SavedStateHandle such as a
     * ViewModel receives.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            id = DestinationsIntNavType.get(savedStateHandle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
            requestId = DestinationsIntNavType.get(savedStateHandle, "requestId") ?: throw RuntimeException("'requestId' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val id: Int,
        val requestId: Int,
    )
}
