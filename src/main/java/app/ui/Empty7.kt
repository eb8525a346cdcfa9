/*
 * Stateless Selection singleton, so every use shares one instance.
 */
package app.ui

object Empty7 : Selection()
