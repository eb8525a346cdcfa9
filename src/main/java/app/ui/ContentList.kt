/*
 * Wraps a list of CoinItem as a DetailItem with value equality: two instances are equal, and hash
 * alike, when their lists are equal.
 */
package app.ui

class ContentList(
    val contentList: List<CoinItem> = emptyList()
) : DetailItem {
    val items
        get() = this.contentList

    /**
     * Called with no argument, it returns a new wrapper around the same list.
     */
    fun withContentList(list: List<CoinItem> = contentList): ContentList {
        return ContentList(list)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentList) return false
        return contentList == other.contentList
    }

    override fun hashCode(): Int {
        return contentList.hashCode()
    }

    override fun toString(): String {
        val list = contentList
        return HiddenStrings.decodeString(22047) + list + HiddenStrings.decodeString(22048)
    }
}
