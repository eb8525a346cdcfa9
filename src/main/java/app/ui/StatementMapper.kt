/*
 * Turns paging info into a PageToken holding its nextPage, or null when the info itself is null.
 */
package app.ui

class StatementMapper : Converter3<PagingInfo?, PageToken> {

    override fun convert(nullable: PagingInfo?): PageToken {
        return PageToken(nullable?.nextPage)
    }
}
