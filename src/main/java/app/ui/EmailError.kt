/*
 * Subclass of EmailBase adding no members; it forwards email unchanged.
 */
package app.ui

class EmailError(email: String) : EmailBase(email)
