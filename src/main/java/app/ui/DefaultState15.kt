/*
 * One shared ContentState instance whose content type is a nullable Response5.
 */
package app.ui

object DefaultState15 : ContentState<Response5?>()
