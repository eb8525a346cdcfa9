/*
 * Holds a nullable HttpRequest and a nullable Response3 side by side, and has an empty companion
 * object.
 */
package app.ui

class ConfigPair(
    val first: HttpRequest?,
    val second: Response3?
) {

    companion object
}
