package app.ui

import org.koin.core.qualifier.Qualifier

/**
 * A Koin qualifier that also goes by its name.
 */
interface Named : Qualifier {
    /**
     * Only a getter is required; implementers may still override it with a var.
     */
    val name: String
}
