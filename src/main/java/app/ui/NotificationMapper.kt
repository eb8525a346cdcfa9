package app.ui

import br.com.evlavan.corekotlin.ifOrNullSuspend
import br.com.evlavan.notifications.data.datasource.remote.model.Notification

/**
 * The first failing bind ends the block, so one bad notification fails the whole list. An empty
 * list gives an empty success.
 */
suspend fun List<Notification>.toEntities(): Result3<String, List<Article>> = either {
    map { notification ->
        Article(
            id = NotificationId.identity(notification.id).bind(),
            title = Title.parse(notification.message?.title).bind(),
            body = Body.parse(notification.message?.content).bind(),
            createdAt = CreatedAtISO.parse(notification.createdAt).bind(),
            type = NotificationType.parse(notification.type).bind(),
            events = notification.events.orEmpty().map { ev ->
                EventName.parse(ev.name).bind()
            },
            cta = notification.cta.ifOrNullSuspend {
                // Missing CTA fields are passed on as null, and create decides whether that fails.
                NotificationCta.create(
                    notification.cta?.text,
                    notification.cta?.command,
                    notification.cta?.link,
                    notification.cta?.eventLabel
                ).bind()
            }
        )
    }
}
