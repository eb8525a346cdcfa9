/*
 * Carries one URL string as a YieldFlowEvent case, compared by value.
 */
package app.ui

data class OpenWebUrl(val url: String) : YieldFlowEvent()
