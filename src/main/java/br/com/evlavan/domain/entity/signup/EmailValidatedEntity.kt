/*
 * Pairs a validity flag with a formatted email string, both read-only.
 */
package br.com.evlavan.domain.entity.signup

class EmailValidatedEntity(val isValid:Boolean, val emailFormatted:String)
