/*
 * Gson TypeToken subclass that captures the MenuConfig type for reflective deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

internal class ResponseTypeToken : TypeToken<MenuConfig>()
