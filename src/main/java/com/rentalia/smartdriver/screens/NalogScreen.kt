/*
 * Shows a web page for one task id inside a screen with a top bar titled "Nalog", with a
 * full-width button below the page. NalogScreen wraps Nalog in a Scaffold and passes down the
 * padding the top bar takes, so the content starts below it. Nalog builds the page address from
 * the id and from getUserId, which is read through the current context. The button passes a second
 * address, built from the same id, to handleLink instead of loading it in the page.
 */
package com.rentalia.smartdriver.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.rentalia.smartdriver.R
import com.rentalia.smartdriver.components.ApBar
import com.rentalia.smartdriver.helpers.getUserId
import com.rentalia.smartdriver.helpers.handleLink
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Marked as a navigation destination, so id is delivered as a navigation argument, the kind read
 * back through NalogScreenDestination.NavArgs.
 */
@Destination
@Composable
fun NalogScreen(navigator: DestinationsNavigator, id: Int) {
    Scaffold(
        topBar = { ApBar(title = "Nalog", navigator = navigator) },
    ) { innerPadding ->
        Nalog(navigator, id, innerPadding)
    }

}

@Composable
fun Nalog(navigator: DestinationsNavigator, id: Int, paddingValues: PaddingValues) {
    val context = LocalContext.current
    // The task id and the logged-in user go into the page's query string, so every id loads its
    // own page.
    val state = rememberWebViewState("https://drivers.fleet.example/nalog.php?id=$id&uid=${getUserId(context)}")

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(paddingValues)
    ) {

        Box(contentAlignment = Alignment.TopStart) {

            // The page takes 80% of the height it is offered, leaving room for the button;
            // captureBackPresses lets the back button step back through the page history before it
            // leaves the screen. JavaScript is switched on in onCreated, so it is set when the
            // view is created.
            WebView(state, modifier = Modifier.fillMaxHeight(0.8f), captureBackPresses = true, onCreated = {
                it.settings.javaScriptEnabled = true
            })

        }
        // Both addresses depend only on id, so the file opened here belongs to the same task as
        // the page above.
        Button(onClick = { handleLink(context, "https://drivers.fleet.example/nalozi/$id.txt") }, modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(id = R.string.prtnuti),
                fontSize = 30.sp
            )
        }
    }


}
