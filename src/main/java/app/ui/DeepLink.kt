/*
 * Declares an empty sealed base type for deep links, with no subtypes here.
 */
package app.ui

sealed class DeepLink {

}
