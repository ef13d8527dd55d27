/*
 * Starts the system package installer for an APK on disk. It turns the file path into a content
 * URI from the app's FileProvider and sends a view intent with the package-archive MIME type.
 */
package com.peldeto.sousuo.activity.download

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands a downloaded APK to the system installer through the app's FileProvider.
 */
class InstallAPKFile {
    fun openAPKFile(activity: Activity, filePath: String) {
        // The authority must match the provider declared for this package, or getUriForFile
        // throws.
        val apkUri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", File(filePath))
        activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(apkUri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}
