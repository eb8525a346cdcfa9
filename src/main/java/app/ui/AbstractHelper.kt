/*
 * Declares an empty internal sealed class; Kotlin keeps its subclasses inside this package and
 * module.
 */
package app.ui

internal sealed class AbstractHelper
