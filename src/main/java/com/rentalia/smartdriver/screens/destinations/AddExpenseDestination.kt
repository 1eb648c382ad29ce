/*
 * Argument-free navigation destination whose Content renders AddExpense, handing it the scope's
 * navigator.
 */
package com.rentalia.smartdriver.screens.destinations

import androidx.compose.runtime.Composable
import com.rentalia.smartdriver.screens.AddExpense
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object AddExpenseDestination : DirectionDestination {

    override val baseRoute = "add_expense" 
    override val route = baseRoute  

        /**
         * Calling the object yields itself as the Direction to navigate to.
         */
        operator fun invoke(): Direction = this

        @Composable
        override fun DestinationScope<Unit>.Content() {
            AddExpense(destinationsNavigator)
        }
    
}
