/*
 * Describes one Compose Destinations navigation graph: its route, start route, destination list
 * and nested graphs.
 */
package com.rentalia.smartdriver.screens

import com.rentalia.smartdriver.screens.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

public data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    public val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList(),
) : NavGraphSpec {

    /**
     * Built once, keyed by route; if two destinations share a route, associateBy keeps the last
     * one.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> =
            destinations.associateBy { it.route }

}
