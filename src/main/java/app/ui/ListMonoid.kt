/*
 * Lists form a Codec here: decoding null gives an empty list, and plus concatenates both lists,
 * keeping their order.
 */
package app.ui

object ListMonoid : Codec<List<Any>> {
    override fun decodeNull(): List<Any> = emptyList()
    override fun plus(list: List<Any>, list2: List<Any>): List<Any> {
        return list.plus(list2)
    }
}
