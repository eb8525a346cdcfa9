package app.ui

/**
 * Retrofit service bound in the core repositories module; no caller invokes a method on it.
 */
interface ApiInterface44
