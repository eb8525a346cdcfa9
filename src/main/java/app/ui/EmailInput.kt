package app.ui

/**
 * Represents an email input.
 *
 * @property email The email address.
 *
 * @constructor Creates an instance of [EmailInput].
 */
public class EmailInput(
    email: String
) : EmailBase(email)
