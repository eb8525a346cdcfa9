/*
 * Declares four levels whose ordinals run from NONE at 0 to BODY at 3.
 */
package app.ui

enum class LogDetail { NONE, BASIC, HEADERS, BODY }
