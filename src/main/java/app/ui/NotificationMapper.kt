/*
 * Turns remote notifications into Article values, then Articles into CashOutRecord rows. The first
 * mapping runs inside the either builder and unwraps each field's parse result with bind, so the
 * whole list comes back as one CallResult that holds either a String error or the articles.
 * toCashOutRecords then reads the wrapped values back out and turns each tag into a state.
 */
package app.ui

import app.ui.EitherBuilder as either
import br.com.evlavan.corekotlin.ifOrNullSuspend
import br.com.evlavan.notifications.data.datasource.remote.model.Notification

/**
 * Fields are parsed in Article's argument order. A null events list is treated as empty through
 * orEmpty, so it gives empty tags.
 */
suspend fun List<Notification>.toEntities(): CallResult<String, List<Article>> = either {
    map { notification ->
        Article(
            author = ArticleAuthor.identity(notification.id).bind(),
            title = ArticleTitle.parse(notification.message?.title).bind(),
            body = ArticleBody.parse(notification.message?.content).bind(),
            createdAt = ArticleCreatedAt.parse(notification.createdAt).bind(),
            link = ArticleLink.parse(notification.type).bind(),
            tags = notification.events.orEmpty().map { ev ->
                EventMapper.parse(ev.name).bind()
            },
            metadata = ifOrNullSuspend(notification.cta) {
                // The cta fields are read through safe calls each time because cta is a property
                // of a class from another module, so Kotlin cannot smart-cast it to non-null
                // inside this block.
                CtaResult.create(
                    notification.cta?.text,
                    notification.cta?.command,
                    notification.cta?.link,
                    notification.cta?.eventLabel
                ).bind()
            }
        )
    }
}

/**
 * The rows the notification list shows: the body as reference, the creation date as code, and the
 * states that the recorded events put each notification in.
 */
internal fun List<Article>.toCashOutRecords(): List<CashOutRecord> = map { article ->
    CashOutRecord(
        id = article.author.value,
        title = article.title.value,
        reference = article.body.value,
        code = article.createdAt.value,
        states = article.tags.map { it.toFetchState() },
        details = article.metadata?.let { AnalyticsEvent2(it.command, it.link, it.text, it.eventLabel) }
    )
}
