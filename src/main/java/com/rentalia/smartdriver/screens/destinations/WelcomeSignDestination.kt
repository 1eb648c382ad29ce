/*
 * Describes the navigation destination for WelcomeSign, whose one String argument, name, travels
 * as a path segment after welcome_sign. invoke serializes name into a Direction, and arguments
 * marks the segment as a String. argsFrom reads it back into NavArgs from a Bundle or
 * SavedStateHandle for Content to pass to the screen.
 */
package com.rentalia.smartdriver.screens.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.rentalia.smartdriver.screens.WelcomeSign

object WelcomeSignDestination : TypedDestination<WelcomeSignDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(name)
    }

    operator fun invoke(
        name: String,
    ): Direction {
        // name goes through serializeValue together with its argument name before it becomes the
        // one path segment.
        return Direction(
            route = "$baseRoute" +
                    "/${DestinationsStringNavType.serializeValue("name", name)}"
        )
    }

    override val baseRoute = "welcome_sign"

    /**
     * The arguments go in the route as path segments, in the order of the screen's parameters.
     */
    override val route = "$baseRoute/{name}"

    override val arguments get() = listOf(
        navArgument("name") {
            type = DestinationsStringNavType
        }
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (name) = navArgs
        WelcomeSign(
            navigator = destinationsNavigator,
            name = name,
        )
    }

    /**
     * An absent name throws RuntimeException rather than opening the screen without one.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            name = DestinationsStringNavType.safeGet(bundle, "name") ?: throw RuntimeException("'name' argument is mandatory, but was not present!"),
        )
    }

    /**
     * The saved-state version, with the same failure when name is absent.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            name = DestinationsStringNavType.get(savedStateHandle, "name") ?: throw RuntimeException("'name' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val name: String,
    )
}
