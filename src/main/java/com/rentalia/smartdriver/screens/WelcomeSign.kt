/*
 * Shows the given name as text whose font size the user raises or lowers in steps of 2 with two
 * buttons, all sharing one remembered size value.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Marked as the start destination, so navigation opens on this screen.
 */
@Destination(start = true)
@Composable
fun WelcomeSign(navigator: DestinationsNavigator, name: String) {
    // Remembered across recompositions and starts at 20; writes from either button make readers of
    // it recompose.
    val fontSize = remember { mutableIntStateOf(20) }

    // Buttons that grow and shrink the welcome text
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Button(onClick = {fontSize.intValue += 2}){ Text("Bigger") }
        // Three presses from the start value give 20 − 6 = 14.
        Button(onClick = {fontSize.intValue -= 2}){ Text("Smaller") }
    }
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reading intValue here makes this Text recompose with the new size after each press.
        Text(name, fontSize = fontSize.intValue.sp)
    }
}
