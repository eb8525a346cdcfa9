/*
 * Declares two private integer constants in a companion object, both set to zero.
 */
package app.ui

class AssetDetailDefaults2 {

    companion object {

        private const val FIRST_DEFAULT = 0

        private const val SECOND_DEFAULT = 0

    }

}
