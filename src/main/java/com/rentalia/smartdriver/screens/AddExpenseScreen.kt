package com.rentalia.smartdriver.screens

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.rentalia.smartdriver.components.ApBar
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Paths of the files made by createImageFile since the last successful upload, in creation order.
 */
val photoPaths = mutableListOf<String>()
@Destination
@Composable
fun AddExpense(
    navigator: DestinationsNavigator) {

    val datum = remember{mutableStateOf("Datum") }
    val expenseId = remember { mutableStateOf(0) }
    val expense = remember { mutableStateOf("Trosak") }
    val text = remember { mutableStateOf("") }
    val card = remember { mutableStateOf(Cards.CASH.value)}
    val cardShow = remember { mutableStateOf("Cash") }

    val capturedImageUri = remember { mutableStateOf<Uri>(Uri.EMPTY) }

    Scaffold(
        topBar = {
            ApBar("Add Expense", navigator)
        },
    )
    {
        LazyColumn(modifier = Modifier.padding(it),
            content = AddExpenseListContent(
                datum,
                expense,
                expenseId,
                text,
                cardShow,
                card,
                capturedImageUri,
                navigator))
    }
}



/**
 * Returns the last recorded path whose file has content, the photo taken last. length() is 0 for
 * missing or empty files, so those are skipped. Returns "" when none qualify.
 */
fun lastPhotoPath() :String {
    photoPaths.reversed().forEach {item ->
        if (File(item).length() != 0L)
            return item
    }
    return ""
}
fun Context.createImageFile(): File {
    // Create an image file name
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val imageFileName = "JPEG_${timeStamp}_"

    // createTempFile creates the empty file and adds a unique part between prefix and suffix, so
    // two calls in the same second still differ.
    val image = File.createTempFile(

        imageFileName, /* prefix */
        ".jpg", /* suffix */
        externalCacheDir      /* directory */
    )
    photoPaths.add(image.path)
    return image
}
