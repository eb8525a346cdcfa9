/*
 * Sets the JVM class name for this file to UserInfoKt and declares a private constant of zero.
 */
@file:JvmName("UserInfoKt")

package br.com.evlavan.model.user

private const val EPOCH_FACTOR = 0
