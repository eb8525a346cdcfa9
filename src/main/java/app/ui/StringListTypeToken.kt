/*
 * Gson type token for List<String>. It keeps the element type available at runtime despite
 * erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
