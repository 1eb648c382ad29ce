/*
 * Renders a lazy-list item that takes an expense photo with the device camera and previews the
 * last one stored. The button checks the camera permission and asks for it if needed. It then
 * starts the camera aimed at a content uri for a freshly created file. On a successful shot that
 * uri goes into the caller-owned capturedImageUri, which drives the preview and, as the remember
 * key, gives the next shot a new file.
 */
package com.rentalia.smartdriver.screens

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import coil.compose.AsyncImage
import java.io.File
import java.util.Objects

/**
 * The caller owns capturedImageUri and reads the chosen photo from it; this class writes to it
 * only after a successful capture.
 */
class AddExpenseCameraItem(
    private val capturedImageUri: MutableState<Uri>
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        val context = LocalContext.current
        // One file per shot: a new one only once a photo is stored, so a recomposition while the
        // camera is open keeps the file it was handed.
        val photoFile: File = remember(capturedImageUri.value) { context.createImageFile() }

        // Recomputed on every recomposition from photoFile; FileProvider throws if the file lies
        // outside the paths configured for this authority.
        val uri = FileProvider.getUriForFile(
            Objects.requireNonNull(context),
            "com.rentalia.smartdriverapplication.provider", photoFile
        )

        // Stores the same uri that was handed to the camera, so the preview reads that file; a
        // cancelled camera stores nothing.
        val cameraLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { if (it) capturedImageUri.value = uri }

        // Used only when the permission is missing; on a grant it opens the camera at once, so the
        // user need not tap again.
        val permissionLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show()
                cameraLauncher.launch(uri)
            } else {
                Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }

        Column(modifier = Modifier
            .fillMaxSize()
            .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(onClick = {
                val permissionCheckResult =
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                if (permissionCheckResult == PackageManager.PERMISSION_GRANTED) {
                    cameraLauncher.launch(uri)
                } else {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }, modifier = Modifier.fillMaxWidth(),
                content = { Icon(Icons.Filled.CameraAlt, contentDescription = "Book") }
            )
        }
        // The preview sits below the Column and appears only when the stored uri has a non-empty
        // path, so nothing shows before the first successful shot.
        capturedImageUri.value.path?.let {
            if(it.isNotEmpty()){
                Log.e("UUU", "UUU")
                // The next shot writes to a new file, so this preview keeps the earlier photo
                // until that shot succeeds.
                AsyncImage(
                    model = capturedImageUri.value,
                    contentDescription = "")
            }
        }
    }
}
