/*
 * Builds the centred top bar: the given title cut to one line with an ellipsis, a back arrow that
 * pops the navigator's stack, and the trips menu as the trailing action. Whether the arrow appears
 * depends on the exact title text, so renaming a screen's title changes that behaviour.
 */
package com.rentalia.smartdriver.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

import com.rentalia.smartdriver.screens.TripsMenu
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ApBar(
    title: String, navigator: DestinationsNavigator
) {
    // The container takes primaryContainer and the title takes primary from the current theme, so
    // both follow theme changes.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        titleContentColor = MaterialTheme.colorScheme.primary
    )
    CenterAlignedTopAppBar(

        title = {
            Text(
                text = title, overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        },
        navigationIcon = {
            // The dashboard is the root screen, so it has no back button
            if (title != "Dashboard") {
                // The Boolean returned by popBackStack is ignored.
                IconButton(onClick = {
                    navigator.popBackStack()
                }) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "Localized description"
                    )
                }
            }

        },
        actions = {
            TripsMenu(navigator)
        },
        colors = colors
    )
}
