/*
 * Declares a marker interface with no members that acts only as a shared supertype.
 */
package app.ui

interface DetailItem
