/*
 * Declares an empty object that is private to this file.
 */
package app.ui

private object SingletonHelper
