/*
 * Gson TypeToken subclass that keeps List<WebViewUrl> available at runtime for deserialization.
 */
package app.ui

import br.com.evlavan.model.firebase.WebViewUrl

import com.google.gson.reflect.TypeToken

internal class WebViewUrlListType : TypeToken<List<WebViewUrl>>()
