/*
 * Declares a single shared instance of EmailConfirmState that carries no data.
 */
package app.ui

public object InvalidCode : EmailConfirmState()
