/*
 * An empty class whose private constructor stops outside code from creating instances.
 */
package app.ui

class PrivateHolder private constructor() {
}
