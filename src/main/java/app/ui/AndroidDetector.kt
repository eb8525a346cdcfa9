package app.ui

/**
 * Detects if we are running in an Android environment.
 */
val ANDROID_DETECTED: Boolean = runCatching { Class.forName("android.os.Build") }.isSuccess
