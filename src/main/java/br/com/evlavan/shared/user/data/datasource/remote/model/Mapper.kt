/*
 * Declares an empty marker interface with no members to implement.
 */
package br.com.evlavan.shared.user.data.datasource.remote.model

interface Mapper
