package app.ui

import android.app.Application

/**
 * Base of the app's [Application]; MainApplication runs the start in its onCreate.
 */
abstract class BaseApplication : Application()
