/*
 * Declares Fallback as a single object case of SealedHierarchyBase with no fields.
 */
package app.ui

object Fallback : SealedHierarchyBase()
