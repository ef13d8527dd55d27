/*
 * Runs a two-stage WebRTC permission flow for pages. The view first asks the user to approve the
 * page's resources, then asks for the runtime permissions that those resources need. Approved
 * resources are remembered per origin host, in memory, for as long as this object lives. A repeat
 * request whose resources are all remembered skips the first prompt but still checks the runtime
 * permissions.
 */
package com.peldeto.sousuo.activity.browser.webview.webrtc

import acr.browser.lightning.extensions.requiredPermissions

import android.webkit.PermissionRequest

class WebRtcPermissionsModel {

    /**
     * Maps each host to the resource strings already approved for it; the set only grows for the
     * life of this model.
     */
    private val resourceGrantMap: MutableMap<String, HashSet<String>> = linkedMapOf()

    fun requestPermission(permissionRequest: PermissionRequest, view: WebRtcPermissionsView) {
        val domain = permissionRequest.origin.host.orEmpty()
        val resources = permissionRequest.resources
        val requiredPermissions = permissionRequest.requiredPermissions()

        // Short-circuit if already granted
        if (resourceGrantMap[domain]?.containsAll(resources.asList()) == true) {
            view.requestPermissions(requiredPermissions) { permissionsGranted ->
                if (permissionsGranted) {
                    permissionRequest.grant(resources)
                } else {
                    permissionRequest.deny()
                }
            }
            return
        }

        view.requestResources(domain, resources) { isGranted ->
            if (!isGranted) {
                permissionRequest.deny()
            } else {
                view.requestPermissions(requiredPermissions) { permissionsGranted ->
                    if (permissionsGranted) {
                        // Resources are recorded only after both prompts succeed, so a denial at
                        // either stage leaves the map unchanged for the next request.
                        resourceGrantMap[domain]?.addAll(resources) ?: run {
                            resourceGrantMap[domain] = resources.toHashSet()
                        }

                        permissionRequest.grant(resources)
                    } else {
                        permissionRequest.deny()
                    }
                }
            }
        }
    }
}
