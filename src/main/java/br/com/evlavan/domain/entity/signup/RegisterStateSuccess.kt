/*
 * Stateless singleton RegisterState case; one shared instance serves every use.
 */
package br.com.evlavan.domain.entity.signup

object RegisterStateSuccess: RegisterState()
