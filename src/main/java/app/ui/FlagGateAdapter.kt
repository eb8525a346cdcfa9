/*
 * Adapts UserApi2 to Flaggable, reporting pending terms as the flagged state.
 */
package app.ui

class FlagGateAdapter(private val source: UserApi2) : Flaggable {

    override fun isFlagged(): Boolean {
        return source.isTermsPending()
    }
}
