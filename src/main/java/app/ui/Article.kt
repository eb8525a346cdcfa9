/*
 * Holds one article's creation time, title, author, body, link, tags and optional metadata.
 */
package app.ui

data class Article(
    val createdAt: ArticleCreatedAt,
    val title: ArticleTitle,
    val author: ArticleAuthor,
    val body: ArticleBody,
    val link: ArticleLink,
    val tags: List<EventMapper>,
    val metadata: CtaResult?
)
