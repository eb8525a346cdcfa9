/*
 * The only constructor is private, so no code outside this class can create an instance.
 */
package app.ui

class ConstructorHolder private constructor()
