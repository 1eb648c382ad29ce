/*
 * Argument-free navigation destination whose Content renders the expenses list with the scope's
 * navigator.
 */
package com.rentalia.smartdriver.screens.destinations

import androidx.compose.runtime.Composable
import com.rentalia.smartdriver.screens.ExpensesList
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object ExpensesListDestination : DirectionDestination {

    override val baseRoute = "expenses_list" 
    /**
     * With no arguments, the full route is just the base route.
     */
    override val route = baseRoute  

        operator fun invoke(): Direction = this

        @Composable
        override fun DestinationScope<Unit>.Content() {
            ExpensesList(destinationsNavigator)
        }
    
}
