/*
 * Names a destination spec typed by T, adding no members of its own.
 */
package com.rentalia.smartdriver.screens.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface TypedDestination<T> : DestinationSpec<T>
