/*
 * Subclass of EmailBase that hands the given email string straight to its constructor.
 */
package app.ui

class EmailAddress2(email: String):EmailBase(email)
