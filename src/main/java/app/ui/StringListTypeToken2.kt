/*
 * A Gson TypeToken that keeps List<out String> available at runtime for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class StringListTypeToken2 : TypeToken<List<out String>>() {

}
