/*
 * Empty class with no members, usable only as a type.
 */
package app.ui

class StringKeys
