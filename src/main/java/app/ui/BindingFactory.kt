/*
 * Builds an SslSocketAdapter from three classes that are looked up by name under one shared
 * prefix, and returns null instead of throwing when any lookup fails.
 */
package app.ui

import okhttp3.internal.platform.Platform

internal class BindingFactory private constructor() {

  /**
   * The prefix can be passed in, so other class families can be tried.
   */
  fun createBinding(playmode: String = HiddenStrings.decodeString(21747)): SocketAdapter? {
    return try {
      val paramsClass = Class.forName(playmode + HiddenStrings.decodeString(21749)) ?: throw NullPointerException(HiddenStrings.decodeString(21754))
      val socketClass = Class.forName(playmode + HiddenStrings.decodeString(21750)) ?: throw NullPointerException(HiddenStrings.decodeString(21753))
      val engineClass = Class.forName(playmode + HiddenStrings.decodeString(21751))
      SslSocketAdapter(paramsClass, socketClass, engineClass)
    } catch (e: Exception) {
      // Any failure is logged at level 5 through OkHttp's Platform.
      Platform.instance().log(HiddenStrings.decodeString(21755), 5, e)
      null
    }
  }


}
