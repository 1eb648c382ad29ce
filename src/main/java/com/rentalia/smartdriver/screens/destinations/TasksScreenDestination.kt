/*
 * Describes the navigation destination for TasksScreen, which takes a String activityId and an Int
 * id, in that order, as route path segments. invoke serializes them into a Direction, and
 * arguments declares their decoding types for the graph. argsFrom rebuilds NavArgs from a Bundle
 * or SavedStateHandle so Content can pass both to the screen.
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
import com.rentalia.smartdriver.screens.TasksScreen

object TasksScreenDestination : TypedDestination<TasksScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        // activityId comes first here, as it does in the operator invoke parameters and in the
        // route template.
        invoke(activityId, id)
    }

    operator fun invoke(
        activityId: String,
        id: Int,
    ): Direction {
        // The String segment comes before the Int one, so for id 5 the route ends in /5.
        return Direction(
            route = "$baseRoute" +
                    "/${DestinationsStringNavType.serializeValue("activityId", activityId)}" +
                    "/${DestinationsIntNavType.serializeValue(id)}"
        )
    }

    override val baseRoute = "tasks_screen"

    /**
     * The arguments go in the route as path segments, in the order of the screen's parameters.
     */
    override val route = "$baseRoute/{activityId}/{id}"

    /**
     * The order of this list does not matter for matching. Each name must still equal a
     * placeholder in route, and its type must match what the segment holds.
     */
    override val arguments get() = listOf(
        navArgument("activityId") {
            type = DestinationsStringNavType
        },
        navArgument("id") {
            type = DestinationsIntNavType
        }
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (activityId, id) = navArgs
        TasksScreen(
            navigator = destinationsNavigator,
            activityId = activityId,
            id = id,
        )
    }

    /**
     * Both values are mandatory; whichever is missing first throws RuntimeException, starting with
     * activityId.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            activityId = DestinationsStringNavType.safeGet(bundle, "activityId") ?: throw RuntimeException("'activityId' argument is mandatory, but was not present!"),
            id = DestinationsIntNavType.safeGet(bundle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            activityId = DestinationsStringNavType.get(savedStateHandle, "activityId") ?: throw RuntimeException("'activityId' argument is mandatory, but was not present!"),
            id = DestinationsIntNavType.get(savedStateHandle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val activityId: String,
        val id: Int,
    )
}
