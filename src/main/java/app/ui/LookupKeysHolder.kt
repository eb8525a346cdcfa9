/*
 * Holds a decoded string privately, computed once when this file's class initializes.
 */
package app.ui

private val cachedKey = "1878".decode()
