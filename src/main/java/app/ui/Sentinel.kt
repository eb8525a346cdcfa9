package app.ui

/**
	 * 	Singleton marker object.
	 */
object Sentinel
