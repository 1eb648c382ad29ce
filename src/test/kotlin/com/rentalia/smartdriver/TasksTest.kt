/*
 * Covers the task list of activity 11 for user 5: opening it from the activities menu, checking a
 * task off, the error toasts from postData5, and uploading a task photo from Insert Task. Each
 * result is checked against the backend's task records.
 */
package com.rentalia.smartdriver

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import com.rentalia.smartdriver.screens.photoPaths
import com.rentalia.smartdriver.screens.postData5
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TasksTest : AppTest() {

    /**
     * single fails the test unless exactly one task in the activity carries the given requestId.
     */
    private fun task(requestId: Int) = backendGet("tasks?activityid=11&userid=5")
        .map { it.asJsonObject }.single { it["requestId"].asInt == requestId }

    private fun openActivity() {
        menu("Activities")
        awaitText("Servis")
        assertTrue(shows("Mercedes Vito ZG-1234-AB") && shows("180.00"))
        click("Pranje vozila")
        awaitText("Usisavanje unutrasnjosti")
        assertTrue(shows("Task List") && shows("Fotografija vozila nakon pranja"))
        assertFalse(shows("Zamjena ulja"))
    }

    @Test
    fun anActivitysTaskIsCheckedOff() {
        openActivity()
        // Clicks the second toggleable row; afterwards tasks 202 and 201 are both expected to have
        // status 1.
        compose.onAllNodes(isToggleable())[1].performClick()
        awaitToast("SUCCESS")
        assertEquals(1, task(202)["status"].asInt)
        assertEquals(1, task(201)["status"].asInt)
    }

    @Test
    fun aRefusedOrUnsentCheckShowsItsError() {
        // Task 204 is refused with INCORRECT DATA. Once backend.after() has stopped the backend,
        // the same call for task 202 cannot be sent and shows NETWORK ERROR.
        postData5(compose.activity, 204, 11, navigator)
        awaitToast("INCORRECT DATA")
        backend.after()
        postData5(compose.activity, 202, 11, navigator)
        awaitToast("NETWORK ERROR")
    }

    @Test
    fun aTaskOpensInsertTaskWhichUploadsItsPhoto() {
        photoPaths.clear()
        openActivity()
        click("Fotografija vozila nakon pranja")
        awaitText("Insert Task")
        val photo = "task photo".toByteArray()
        takePhoto(photo)
        click("Upload")
        awaitToast("SUCCESS")
        awaitText("Task List")
        assertArrayEquals(photo, backendFile(task(203)["img"].asString))
    }
}
