/*
 * Holds one WalletIcon as its read-only source and adds no behavior.
 */
package app.ui

class ContentHolder(val source: WalletIcon) {}
