/*
 * Builds an EmailBase from a single email string, adding nothing else.
 */
package app.ui

class EmailValue(email: String) : EmailBase(
    email = email
)
