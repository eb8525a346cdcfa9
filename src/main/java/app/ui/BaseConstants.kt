/*
 * Declares an empty sealed base class that has no members.
 */
package app.ui

sealed class BaseConstants
