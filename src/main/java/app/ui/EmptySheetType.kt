/*
 * A single shared BaseSheetType instance that adds no members and overrides nothing.
 */
package app.ui

object EmptySheetType : BaseSheetType()
