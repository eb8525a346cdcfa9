/*
 * A Gson TypeToken capturing List<out String>, so a JSON array can deserialize into strings
 * despite type erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class StringListTypeToken3 : TypeToken<List<out String>>()
