/*
 * Being a fun interface, it can be created from a lambda.
 */
package app.ui

fun interface StringCallback {
    fun onSelected(value: String)
}
