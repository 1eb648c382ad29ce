package com.rentalia.smartdriver

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.core.view.children
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.rentalia.smartdriver.helpers.insertSh
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.Socket

/**
 * Starts the backend stand-in (stubs/backend.py) afresh from its seed data on 127.0.0.1:443; the
 * surefire argLine points the app's host names and trust store at it.
 */
class Backend : ExternalResource() {
    private lateinit var process: Process

    public override fun before() {
        // As on a device: Retrofit and OkHttp tell Android by this name, and Retrofit then calls
        // back on the main thread.
        System.setProperty("java.vm.name", "Dalvik")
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
 * MainActivity under Robolectric against the backend stand-in, with user logged in (null: a new
 * user), and what its tests ask of the screen and the backend.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest(private val user: Int? = 5) {
    val backend = Backend()
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(object : ExternalResource() {
        override fun before() {
            // Each test has its own cache folder; FileProvider keeps the first one it saw.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
            if (user != null) {
                val context = ApplicationProvider.getApplicationContext<Context>()
                insertSh(context, "loginState", "true")
                insertSh(context, "userId", user.toString())
            }
        }
    }).around(compose)

    /** Lets the main looper run (the app's network answers arrive there) until cond holds. */
    fun await(cond: () -> Boolean) {
        repeat(150) {
            compose.waitForIdle()
            if (cond()) return
            Thread.sleep(100)
        }
        throw AssertionError("not reached in 15 s; last toast: ${lastToast()}")
    }

    fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    fun spinning() = compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isNotEmpty()

    fun awaitText(text: String) = await { shows(text) }

    fun awaitToast(text: String) = await { lastToast() == text }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun click(text: String) {
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    fun menu(item: String) {
        compose.onAllNodesWithContentDescription("Trips Menu")[0].performClick()
        click(item)
    }

    /** The backend's answer to GET path, read as the app's Gson would. */
    fun backendGet(path: String): JsonArray = OkHttpClient().newCall(
        Request.Builder().url("https://backend.example/app/public/api/$path").build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonArray }

    fun backendFile(url: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    /** The activities the app has started since the last call. */
    fun startedIntents(): List<Intent> = generateSequence { shadowOf(compose.activity).nextStartedActivity }.toList()

    /**
     * Takes the photo the camera would write into the FileProvider uri the app hands it (null: the
     * user cancels the camera); meanwhile runs while the camera is open.
     */
    fun takePhoto(photo: ByteArray?, meanwhile: () -> Unit = {}) {
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        compose.onNodeWithContentDescription("Book").performClick()
        val shadow = shadowOf(compose.activity)
        val request = generateSequence { shadow.nextStartedActivityForResult }
            .first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }.intent
        val uri = request.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        meanwhile()
        compose.waitForIdle()
        photo?.let { File(compose.activity.externalCacheDir, uri.lastPathSegment!!).writeBytes(it) }
        shadow.receiveResult(request, if (photo != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent())
        compose.waitForIdle()
    }

    /** The url the screen's WebView was given. */
    fun webViewUrl(): String? {
        fun find(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        return shadowOf(find(compose.activity.window.decorView)).lastLoadedUrl
    }

    /** A navigator for the app's callbacks called outside a screen; it records the routes asked of it. */
    val navigations = mutableListOf<String>()
    val navigator = dummy<DestinationsNavigator> { name, args ->
        navigations += name + " " + (args?.firstOrNull() as? Direction)?.route
    }
}

inline fun <reified T> dummy(crossinline record: (String, Array<Any?>?) -> Unit = { _, _ -> }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        record(method.name, args)
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T
