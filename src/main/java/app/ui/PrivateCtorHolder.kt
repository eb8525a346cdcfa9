/*
 * The only constructor is private, so only code inside this class can create instances.
 */
package app.ui

class PrivateCtorHolder private constructor(
)
