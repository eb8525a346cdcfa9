/*
 * Value pair of title and description; equality and hashing compare both strings.
 */
package app.ui

data class TitleDescription(val title: String, val description: String)
