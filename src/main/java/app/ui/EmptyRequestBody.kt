/*
 * Data-free AbstractBase case; a single object instance shared by every use.
 */
package app.ui

object EmptyRequestBody : AbstractBase()
