/*
 * Gson TypeToken that captures List<Long>, so deserialization keeps the element type.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class LongListToken : TypeToken<List<Long>>()
