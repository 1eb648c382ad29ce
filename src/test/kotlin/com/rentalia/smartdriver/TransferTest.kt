/*
 * Exercises the transfer screens reached from a passenger's name: the details with their dial
 * link, the welcome sign's font size, the work order page with its print link, and the completion
 * form, whose posted values are read back from the transfer record. One test renders
 * CompleteTransferItem on its own to check each status code.
 */
package com.rentalia.smartdriver

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import com.rentalia.smartdriver.screens.CompleteTransferItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TransferTest : AppTest() {

    private fun open(passenger: String) {
        awaitText(passenger)
        click(passenger)
        awaitText("Welcome sign")
    }

    /**
     * Reads the font size through the node's GetTextLayoutResult action, which fills the list with
     * the laid-out text; single requires exactly one layout for that text.
     */
    private fun fontSize(text: String) = mutableListOf<TextLayoutResult>().also {
        compose.onNodeWithText(text).fetchSemanticsNode().config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(it)
    }.single().layoutInput.style.fontSize

    @Test
    fun theDetailsDialThePassenger() {
        open("John Smith")
        assertTrue(shows("Child seat: ") && shows("OU 411 08:05") && shows("45.00"))
        startedIntents()
        click("+385911234567")
        // The dial link opens as an ACTION_VIEW intent whose data is the number behind a "tel:"
        // prefix followed by a space.
        assertTrue(startedIntents().any { it.action == Intent.ACTION_VIEW && it.dataString == "tel: +385911234567" })
    }

    @Test
    fun theWelcomeSignGrowsAndShrinksByTwo() {
        open("Maria Rossi")
        click("Welcome sign")
        awaitText("Bigger")
        // The sign starts at 20sp and changes by 2 per click: one Bigger gives 22, then two
        // Smaller give 18.
        assertEquals(20.sp, fontSize("Maria Rossi"))
        click("Bigger")
        assertEquals(22.sp, fontSize("Maria Rossi"))
        click("Smaller")
        click("Smaller")
        assertEquals(18.sp, fontSize("Maria Rossi"))
    }

    @Test
    fun theWorkOrderShowsTheTransfersPageAndOpensItsText() {
        open("Hans Muller")
        click("Work order")
        awaitText("Nalog")
        assertEquals("https://drivers.fleet.example/nalog.php?id=103&uid=5", webViewUrl())
        startedIntents()
        click("Print")
        assertTrue(startedIntents().any { it.dataString == "https://drivers.fleet.example/nalozi/103.txt" })
    }

    @Test
    fun completingATransferPostsItsStatusCashAndNote() {
        open("Maria Rossi")
        click("Complete")
        awaitText("Complete Transfer")
        assertTrue(shows("Maria Rossi") && shows("Guests need a receipt"))
        click("Select")
        click("Completed - Not Paid")
        compose.onNodeWithText("Cash in").performTextInput("30")
        compose.onNodeWithText("Note").performTextInput("left at reception")
        click("Submit")
        awaitToast("SUCCESS")
        awaitText("Dashboard")
        val transfer = backendGet("transfer?userid=5&id=102")[0].asJsonObject
        // Completed - Not Paid is stored as transferStatus 20, the Cash in field as naplata and
        // the note as finalNotes.
        assertEquals(listOf("20", "30", "left at reception"), listOf("transferStatus", "naplata", "finalNotes").map { transfer[it].asString })
    }

    @Test
    fun eachCompletionStatusSetsItsCode() {
        val status = mutableStateOf("")
        compose.activity.setContent { LazyColumn { item { CompleteTransferItem(status)(this) } } }
        // The dropdown button shows the last label chosen, so each round clicks the label picked
        // in the round before.
        var button = "Select"
        for ((label, code) in listOf("Completed - Paid" to "10", "Completed - Not Paid" to "20", "No Show" to "30", "Driver Error" to "40")) {
            click(button)
            click(label)
            assertEquals(code, status.value)
            button = label
        }
    }
}
