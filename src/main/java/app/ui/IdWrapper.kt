/*
 * Holds a nullable Int id; two instances are equal when their ids match, including when both are
 * null.
 */
package app.ui

data class IdWrapper(
    val id: Int?
) : WrapperBase()
