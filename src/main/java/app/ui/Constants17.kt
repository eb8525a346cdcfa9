/*
 * Declares an empty class with no body, state or behavior.
 */
package app.ui

class Constants17
