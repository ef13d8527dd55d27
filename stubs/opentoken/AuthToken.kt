/*
 * Stand-in for part of the QQ open SDK (share to QQ and QZone), which no registry here serves: a
 * share and sign-in service, so it is not rebuilt. Only the members ShareDialog calls are here, and
 * they answer that QQ is not installed, so the dialog takes its error path.
 */
package opentoken

/** The app's QQ token; with no sign-in there is no openId. */
class AuthToken(val appId: Any?) {
    val openId: Any? = null

    fun fetchOpenId(): String? = openId as String?
}
