/*
 * Combines a Unit-typed destination with the library's argument-free destination spec.
 */
package com.rentalia.smartdriver.screens.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface DirectionDestination: TypedDestination<Unit>, DirectionDestinationSpec
