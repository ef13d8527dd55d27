// Stand-in for the browser engine's preferences class that the Dagger factories and the browser's
// web view classes name (acr.browser.lightning is served by no registry). It reads the same
// SharedPreferences file as the app's own qncx UserPreferences, so the settings pages drive it.
package acr.browser.lightning.preference

import android.content.SharedPreferences

class UserPreferences(private val preferences: SharedPreferences) {

    /** Stored by the font size dialog as 7 - seek bar position (0..7, default 3). */
    val textSize: Int
        get() = preferences.getInt("TEXT_SIZE", 3)

    val incognitoMode: Boolean
        get() = preferences.getBoolean("PRIVACY_CACHE_HISTORY", false)
}
