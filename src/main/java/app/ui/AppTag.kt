/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package app.ui

interface AppTag
