/*
 * Holds a single Illustration as its read-only config property.
 */
package app.ui

class ConfigHolder2(val config: Illustration)
