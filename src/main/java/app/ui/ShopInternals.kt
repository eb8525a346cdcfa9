/*
 * The constructor is private and no members are declared, so no instance can be created from
 * outside.
 */
package app.ui

class ShopInternals private constructor()
