/*
 * Shows the receipt for one id. A scaffold with a top bar wraps Racun. Racun loads a web page,
 * built from that id and the current user's id, into an embedded WebView. Below the page sits a
 * full-width button that passes a second link, built from the same id, to handleLink. The
 * navigator goes to the top bar, and the scaffold's inner padding is passed down so the content
 * starts below the bar.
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
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.rentalia.smartdriver.R
import com.rentalia.smartdriver.components.ApBar
import com.rentalia.smartdriver.helpers.getUserId
import com.rentalia.smartdriver.helpers.handleLink
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * This is a navigation destination that takes the receipt id as its argument.
 */
@Destination
@Composable
fun ReceiptScreen(navigator: DestinationsNavigator, id: Int) {
    Scaffold(
        topBar = {
            ApBar(title = "Receipt Screen", navigator)
        },
        content = { innerPadding ->
            Racun(navigator, id, innerPadding)
        }
    )
}

@Composable
fun Racun(navigator: DestinationsNavigator, id: Int, paddingValues: PaddingValues) {
    val context = LocalContext.current
    // The page address includes both the receipt id and the user id read from the context, so what
    // the page shows depends on the signed-in user.
    val state = rememberWebViewState(url = "https://portal.example/racun.php?id=$id&uid=${getUserId(context)}")
    Column(modifier = Modifier.padding(paddingValues), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(contentAlignment = Alignment.TopStart) {
            // fillMaxHeight(0.8f) leaves the bottom part of the column for the button.
            // captureBackPresses makes Back step through the page history before it leaves the
            // screen.
            WebView(
                state = state,
                modifier = Modifier.fillMaxHeight(0.8f),
                captureBackPresses = true,
                onCreated = { webView ->
                    // Enable JavaScript for the receipt page
                    webView.settings.javaScriptEnabled = true
                }
            )
        }
        // Unlike the receipt page, this text file for the same id is not loaded into the WebView;
        // handleLink opens it instead.
        Button(onClick = { handleLink(context,"https://portal.example/nalozi/$id.txt")},Modifier.fillMaxWidth()) {
            Text(text = stringResource(id = R.string.prtnuti))
        }
    }
}
