/*
 * A value key holding one hash string, with equality and hashing based on that string alone.
 */
package app.ui

data class ReconKey(val reconHash: String) : BaseDefaults()
