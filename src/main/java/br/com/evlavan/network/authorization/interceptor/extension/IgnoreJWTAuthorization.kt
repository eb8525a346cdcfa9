package br.com.evlavan.network.authorization.interceptor.extension

/**
 * Marks a function whose call should skip JWT authorization.
 * */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreJWTAuthorization
