package com.rentalia.smartdriver

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.rentalia.smartdriver.screens.NavGraphs
import com.rentalia.smartdriver.ui.theme.SmartDriverTheme
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.ramcosta.composedestinations.DestinationsNavHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * App ID handed to OneSignal.initWithContext below; push registration for this app is tied to it.
 */
const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SmartDriverTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Enable verbose OneSignal logging to debug issues if needed.
                    OneSignal.Debug.logLevel = LogLevel.VERBOSE

                    // Initialize with your OneSignal App ID
                    OneSignal.initWithContext(this, ONESIGNAL_APP_ID)

                    // requestPermission will show the native Android notification permission prompt.
                    LaunchedEffect(Unit) {
                        // requestPermission suspends until the user answers the prompt, so it runs
                        // in a child coroutine rather than blocking composition; it is cancelled
                        // when the composition leaves.
                        launch(Dispatchers.IO) {
                            OneSignal.Notifications.requestPermission(true)
                        }
                    }

                    // Every screen is reached through this host, starting from the root graph,
                    // after the OneSignal setup above.
                    DestinationsNavHost(navGraph = NavGraphs.root)
                }
            }
        }
    }
}
