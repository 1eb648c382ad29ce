/*
 * Adapts the navigation library's destination lookups to the app's TypedDestination type by
 * casting each result with `as`, which throws ClassCastException for a destination of any other
 * type. The flow maps every emission through the same cast, and the composable turns that flow
 * into State. The deprecated members below repeat these lookups under older names, and two of them
 * take an explicit nav graph that defaults to NavGraphs.root.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.rentalia.smartdriver.screens.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The start destination of this [Route], typed as one of the app's destinations.
 */
public val Route.startAppDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>

/**
 * The destination of this back stack entry, typed as one of the app's destinations.
 */
public fun NavBackStackEntry.appDestination(): TypedDestination<*> =
    destination() as TypedDestination<*>

/**
 * Emits the current destination of this [NavController] whenever it changes.
 */
public val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
    get() = currentDestinationFlow.map { it as TypedDestination<*> }

/**
 * Collects [appCurrentDestinationFlow] as compose [State], starting with `null`.
 */
@Composable
public fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> {
    // The state holds null until the flow first emits, so callers must handle a missing
    // destination on the first composition.
    return appCurrentDestinationFlow.collectAsState(null)
}

@Deprecated(
    "Api will be removed! Use `startAppDestination` instead.",
    replaceWith = ReplaceWith("startAppDestination")
)
public val Route.startDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>

@Deprecated(
    "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination()")
)
/**
 * Delegates to the parameterless appDestination(), so it behaves exactly like that function.
 */
public val NavBackStackEntry.navDestination: TypedDestination<*>
    get() = appDestination()

@Deprecated(
    "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination")
)
public fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> =
    destination(navGraph) as TypedDestination<*>

@Deprecated(
    "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination")
)
/**
 * A call with no arguments resolves to the parameterless appDestination() above, because Kotlin
 * prefers the overload that needs no default values, so this one is reached only when a navGraph
 * is passed.
 */
public fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> =
    destination(navGraph) as TypedDestination<*>
