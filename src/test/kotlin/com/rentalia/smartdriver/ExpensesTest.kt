/*
 * Drives the expense screens through the AppTest helpers: the list and its receipt page, adding
 * expenses with a photo, refusing incomplete forms, the upload callback's status handling, the
 * camera item and the choice of receipt photo. The tests share the top-level photoPaths list, so
 * each one clears it before recording photos. What was stored is read back from the backend's
 * expense list for user 5.
 */
package com.rentalia.smartdriver

import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.rentalia.smartdriver.screens.AddExpenseCallback
import com.rentalia.smartdriver.screens.AddExpenseCameraItem
import com.rentalia.smartdriver.screens.photoPaths
import com.rentalia.smartdriver.screens.lastPhotoPath
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import retrofit2.Call
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ExpensesTest : AppTest() {

    /**
     * Clearing photoPaths keeps photos left by an earlier test from being taken as this form's
     * receipt.
     */
    private fun openForm() {
        photoPaths.clear()
        menu("Expenses")
        click("Add")
        awaitText("Add Expense")
    }

    /**
     * Fills every field except the photo: today's date in the yyyy-MM-dd form that the stored
     * record is later compared with, a category, the amount and the Cash choice "1". The text
     * typed into the field labelled Description is what comes back as the record's amount.
     */
    private fun fill(amount: String) {
        click("Datum")
        click(SimpleDateFormat("yyyy-MM-dd").format(Date()))
        click("Trosak")
        click("Gorivo")
        compose.onNodeWithText("Description").performTextInput(amount)
        click("Cash")
        click("1")
    }

    @Test
    fun theListOpensAnExpensesReceipt() {
        menu("Expenses")
        awaitText("60.50")
        assertTrue(shows("4.00"))
        assertTrue(!shows("55.00"))
        click("60.50")
        awaitText("Receipt Screen")
        assertEquals("https://portal.example/racun.php?id=1&uid=5", webViewUrl())
        startedIntents()
        click("Print")
        assertTrue(startedIntents().any { it.dataString == "https://portal.example/nalozi/1.txt" })
    }

    @Test
    fun eachExpenseIsAddedWithTheReceiptPhotoTakenLast() {
        openForm()
        fill("12.5")
        val photo = "receipt photo".toByteArray()
        takePhoto(photo)
        click("Submit")
        awaitToast("SUCCESS")
        val expense = backendGet("expenses?userid=5").last().asJsonObject
        assertEquals(listOf(SimpleDateFormat("yyyy-MM-dd").format(Date()), "12.5", "1", "1"),
            listOf("datum", "amount", "card", "expense").map { expense[it].asString })
        assertArrayEquals(photo, backendFile(expense["img"].asString))
        awaitText("Datum")
        // The fresh form: a retaken photo wins, and the first expense's photo is not sent again.
        ShadowToast.reset()
        fill("61")
        takePhoto("first try".toByteArray())
        val retaken = "second receipt".toByteArray()
        takePhoto(retaken)
        click("Submit")
        awaitToast("SUCCESS")
        assertArrayEquals(retaken, backendFile(backendGet("expenses?userid=5").last().asJsonObject["img"].asString))
        awaitText("Datum")
        ShadowToast.reset()
        fill("3")
        click("Submit")
        awaitToast("ERROR - PLEASE CHECK ALL FIELDS")
        // User 5 starts with two records, as the next test shows, so two successful adds give 2 +
        // 2 = 4, and the refused third form adds none.
        assertEquals(4, backendGet("expenses?userid=5").size())
    }

    @Test
    fun anExpenseWithoutPhotoOrAmountIsRefused() {
        openForm()
        fill("7")
        click("Submit")
        awaitToast("ERROR - PLEASE CHECK ALL FIELDS")
        ShadowToast.reset()
        // The first refusal comes from the missing photo. Clearing the amount and then taking a
        // photo means the second refusal comes from the empty amount alone.
        compose.onNodeWithText("Description").performTextClearance()
        takePhoto("receipt photo".toByteArray())
        click("Submit")
        awaitToast("ERROR - PLEASE CHECK ALL FIELDS")
        assertEquals(2, backendGet("expenses?userid=5").size())
    }

    @Test
    fun theUploadCallbackTakesOnly201AsSuccess() {
        val callback = AddExpenseCallback(compose.activity, navigator)
        val call = dummy<Call<ResponseBody>>()
        val body = "{}".toResponseBody()
        // Only status 201 counts as success: it shows SUCCESS and navigates once to add_expense. A
        // 200, a 500 error or a failure each show the error toast without navigating, so the
        // navigation list keeps its single entry.
        callback.onResponse(call, Response.success(201, body))
        assertEquals("SUCCESS", lastToast())
        assertEquals(listOf("navigate add_expense"), navigations)
        callback.onResponse(call, Response.success(200, body))
        assertEquals("ERROR - PLEASE CHECK ALL FIELDS", lastToast())
        ShadowToast.reset()
        callback.onResponse(call, Response.error(500, body))
        assertEquals("ERROR - PLEASE CHECK ALL FIELDS", lastToast())
        ShadowToast.reset()
        callback.onFailure(call, IOException("no connection"))
        assertEquals("ERROR - PLEASE CHECK ALL FIELDS", lastToast())
        assertEquals(1, navigations.size)
    }

    @Test
    fun theCameraStoresOnlyATakenPhotoInTheFileItWasHanded() {
        photoPaths.clear()
        val stored = mutableStateOf(Uri.EMPTY)
        val recompose = mutableStateOf(0)
        // Reading recompose.value inside the item makes the item recompose each time the test
        // bumps that state.
        compose.activity.setContent { LazyColumn { item { recompose.value; with(AddExpenseCameraItem(stored)) { invoke() } } } }
        // A null camera result leaves the stored Uri at Uri.EMPTY.
        takePhoto(null)
        assertEquals(Uri.EMPTY, stored.value)
        val photo = "receipt photo".toByteArray()
        takePhoto(photo) { recompose.value++ }
        // The stored Uri's last path segment names the file in the external cache directory that
        // holds the photo's bytes.
        assertArrayEquals(photo, File(compose.activity.externalCacheDir, stored.value.lastPathSegment!!).readBytes())
        recompose.value++
        compose.waitForIdle()
        // The photo's file and the one for the next shot.
        assertEquals(2, photoPaths.size)
    }

    @Test
    fun theReceiptIsTheLastRecordedPhotoWithContent() {
        val empty = File.createTempFile("empty", ".jpg")
        val photo = File.createTempFile("photo", ".jpg").apply { writeText("photo") }
        photoPaths.clear()
        photoPaths += listOf(File.createTempFile("earlier", ".jpg").apply { writeText("x") }.path, photo.path, empty.path, "/missing.jpg")
        // lastPhotoPath gives the last recorded path whose file exists and has content. From
        // earlier, photo, empty and a missing path, it skips the last two and returns photo rather
        // than the earlier file. With only the empty file recorded, it returns an empty string.
        assertEquals(photo.path, lastPhotoPath())
        photoPaths.clear()
        photoPaths += empty.path
        assertEquals("", lastPhotoPath())
    }
}
