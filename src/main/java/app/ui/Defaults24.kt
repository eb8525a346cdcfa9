/*
 * Private file-level defaults: three nullable strings set to null and three doubles set to zero.
 */
package app.ui

private val DEFAULT_CODE: String? = null
private val DEFAULT_NOTE: String? = null
private val DEFAULT_TAG: String? = null
private val DEFAULT_RATE: Double = 0.0
private val DEFAULT_FEE: Double = 0.0
private val DEFAULT_MARGIN: Double = 0.0
