package com.rentalia.smartdriver

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.rentalia.smartdriver.helpers.insertSh
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException
import java.net.Socket

/**
 * Starts the backend stand-in (stubs/backend.py) afresh from its seed data on 127.0.0.1:443; the
 * surefire argLine points the app's host names and trust store at it.
 */
class Backend : ExternalResource() {
    private lateinit var process: Process

    override fun before() {
        process = ProcessBuilder("python3", "stubs/backend.py", "--dir", "target/stub")
            .redirectErrorStream(true).redirectOutput(File("target/stub/backend.log")).start()
        repeat(100) {
            try {
                Socket("127.0.0.1", 443).close()
                return
            } catch (e: IOException) {
                Thread.sleep(100)
            }
        }
        error("the backend stand-in did not start")
    }

    public override fun after() {
        process.destroy()
        process.waitFor()
    }
}

/**
 * The backend, then the stored login of user (none: a new user), then MainActivity.
 */
fun appRules(user: Int? = 5) = Pair(createAndroidComposeRule<MainActivity>(), Backend()).let { (compose, backend) ->
    compose to RuleChain.outerRule(backend).around(object : ExternalResource() {
        override fun before() {
            if (user != null) {
                val context = ApplicationProvider.getApplicationContext<android.content.Context>()
                insertSh(context, "loginState", "true")
                insertSh(context, "userId", user.toString())
            }
        }
    }).around(compose)
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
