/*
 * Maps a requested navigation-arguments class to the destination that can read it, for seven
 * destinations, from either a SavedStateHandle or a NavBackStackEntry. The two reified extensions
 * capture the class of T and forward it to the matching dispatcher. The dispatcher compares that
 * class with each destination's NavArgs class and calls that destination's argsFrom. The result is
 * cast to T without a check. Any class not in the list fails with an IllegalStateException from
 * error.
 */
package com.rentalia.smartdriver.screens

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.rentalia.smartdriver.screens.destinations.CompleteTransferScreenDestination
import com.rentalia.smartdriver.screens.destinations.InsertTaskDestination
import com.rentalia.smartdriver.screens.destinations.NalogScreenDestination
import com.rentalia.smartdriver.screens.destinations.ReceiptScreenDestination
import com.rentalia.smartdriver.screens.destinations.TasksScreenDestination
import com.rentalia.smartdriver.screens.destinations.TransferScreenDestination
import com.rentalia.smartdriver.screens.destinations.WelcomeSignDestination

/**
 * Reified T lets a caller write handle.navArgs<X>() with no class argument, because the call is
 * inlined where it is used.
 */
internal inline fun <reified T> SavedStateHandle.navArgs(): T = navArgs(
    argsClass = T::class.java,
    argsContainer = this
)

internal inline fun <reified T> NavBackStackEntry.navArgs(): T = navArgs(
    argsClass = T::class.java,
    argsContainer = this
)

/**
 * Matching is by exact Class equality, so a subclass or any other class falls through to error.
 */
@PublishedApi
internal fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T = when (argsClass) {
    
    CompleteTransferScreenDestination.NavArgs::class.java -> CompleteTransferScreenDestination.argsFrom(argsContainer)
    
    InsertTaskDestination.NavArgs::class.java -> InsertTaskDestination.argsFrom(argsContainer)
    
    // For example, navArgs<NalogScreenDestination.NavArgs>() stops at this branch and reads that
    // screen's arguments from the handle.
    NalogScreenDestination.NavArgs::class.java -> NalogScreenDestination.argsFrom(argsContainer)
    
    ReceiptScreenDestination.NavArgs::class.java -> ReceiptScreenDestination.argsFrom(argsContainer)
    
    TasksScreenDestination.NavArgs::class.java -> TasksScreenDestination.argsFrom(argsContainer)
    
    TransferScreenDestination.NavArgs::class.java -> TransferScreenDestination.argsFrom(argsContainer)
    
    WelcomeSignDestination.NavArgs::class.java -> WelcomeSignDestination.argsFrom(argsContainer)
    
    else -> error("Class $argsClass is not a navigation arguments class!")
} as T

/**
 * Has the same branch list as the SavedStateHandle version, so a destination given arguments needs
 * a branch in both, or one container type will reach error.
 */
@PublishedApi
internal fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T = when (argsClass) {
    
    CompleteTransferScreenDestination.NavArgs::class.java -> CompleteTransferScreenDestination.argsFrom(argsContainer)
    
    InsertTaskDestination.NavArgs::class.java -> InsertTaskDestination.argsFrom(argsContainer)
    
    NalogScreenDestination.NavArgs::class.java -> NalogScreenDestination.argsFrom(argsContainer)
    
    ReceiptScreenDestination.NavArgs::class.java -> ReceiptScreenDestination.argsFrom(argsContainer)
    
    TasksScreenDestination.NavArgs::class.java -> TasksScreenDestination.argsFrom(argsContainer)
    
    TransferScreenDestination.NavArgs::class.java -> TransferScreenDestination.argsFrom(argsContainer)
    
    WelcomeSignDestination.NavArgs::class.java -> WelcomeSignDestination.argsFrom(argsContainer)
    
    else -> error("Class $argsClass is not a navigation arguments class!")
} as T
