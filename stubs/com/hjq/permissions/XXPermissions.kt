/*
 * Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves.
 * It keeps the members the app calls and does the work over the platform's own permission checks
 * and requests: a permission already granted is reported at once; the others are asked for through
 * a headless fragment of the calling activity, and the answer is handed to the callback.
 */
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun interface OnPermissionCallback {
    /** Called when at least one permission is granted; allGranted tells whether all are. */
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}

object Permission {
    const val CAMERA = "android.permission.CAMERA"
    const val RECORD_AUDIO = "android.permission.RECORD_AUDIO"
    const val READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO"
    const val READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES"
    const val READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO"
    const val WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"
}

class XXPermissions private constructor(private val context: Context) {
    private val permissions = ArrayList<String>()

    fun permission(vararg names: String) = apply { permissions.addAll(names) }

    fun permission(names: List<String>) = apply { permissions.addAll(names) }

    /** The library's manifest checks are not made here, so this changes nothing. */
    fun unchecked() = this

    fun request(callback: OnPermissionCallback) {
        val asked = permissions.distinct()
        val activity = findActivity(context)
        val missing = asked.filter { !isGranted(context, it) }
        if (missing.isEmpty() || activity !is FragmentActivity || Build.VERSION.SDK_INT < 23) {
            report(asked, callback)
            return
        }
        val fragment = RequestFragment()
        fragment.onResult = {
            activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            report(asked, callback)
        }
        fragment.asked = missing.toTypedArray()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
    }

    private fun report(asked: List<String>, callback: OnPermissionCallback) {
        val granted = asked.filter { isGranted(context, it) }.toMutableList()
        val denied = asked.filter { it !in granted }.toMutableList()
        if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
        if (denied.isNotEmpty()) callback.onDenied(denied, false)
    }

    /** Asks for the missing permissions once it is attached, then hands the answer on. */
    class RequestFragment : Fragment() {
        var asked: Array<String> = emptyArray()
        var onResult: () -> Unit = {}

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(asked, 1024)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            onResult()
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, permissions: List<String>) = permissions.all { isGranted(context, it) }

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String) = permissions.all { isGranted(context, it) }

        /** Permission groups, as arrays: granted when every permission of every group is. */
        @JvmStatic
        fun isGranted(context: Context, vararg permissions: Array<String>) = permissions.all { isGranted(context, *it) }

        private fun isGranted(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        private fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
