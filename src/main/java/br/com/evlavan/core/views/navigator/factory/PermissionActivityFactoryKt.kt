@file:JvmName("PermissionActivityFactoryKt")

package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

/**
 * Null until the file class loads; keep the forName string equal to the JvmName.
 */
@JvmField
val LOCAL_PERMISSION_EXTRA: String? = null

// Fills the field above with its decoded value when the file class loads.
private val permissionActivityFactoryInit = StringTable.loadStrings(
    Class.forName("br.com.evlavan.core.views.navigator.factory.PermissionActivityFactoryKt"), 1472
)
