// Stand-in for the browser engine's WebRTC extension (acr.browser.lightning is served by no
// registry): the runtime permissions a web page's capture request needs.
package acr.browser.lightning.extensions

import android.Manifest
import android.webkit.PermissionRequest

fun PermissionRequest.requiredPermissions(): Set<String> = resources.mapNotNull {
    when (it) {
        PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
        PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
        else -> null
    }
}.toSet()
