/*
 * Sealed root type, so its set of subclasses is fixed and when checks can be exhaustive.
 */
package app.ui

sealed class SingletonBase
