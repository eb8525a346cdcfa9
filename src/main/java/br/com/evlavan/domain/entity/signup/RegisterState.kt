/*
 * Sealed base for registration states whose subclasses are singleton objects.
 */
package br.com.evlavan.domain.entity.signup

sealed class RegisterState
