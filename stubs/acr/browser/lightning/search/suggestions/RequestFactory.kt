// Stand-in for the browser engine's search-suggestion request type that AppModule provides
// (acr.browser.lightning is served by no registry): builds the HTTP request for a suggestion URL.
package acr.browser.lightning.search.suggestions

import okhttp3.HttpUrl
import okhttp3.Request

fun interface RequestFactory {
    fun createSuggestionsRequest(httpUrl: HttpUrl): Request
}
