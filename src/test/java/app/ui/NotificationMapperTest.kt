package app.ui

import br.com.evlavan.notifications.data.datasource.remote.model.CTA
import br.com.evlavan.notifications.data.datasource.remote.model.Event
import br.com.evlavan.notifications.data.datasource.remote.model.Message
import br.com.evlavan.notifications.data.datasource.remote.model.Notification
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The notification list: each backend notification becomes a row, and one malformed notification fails the list. */
class NotificationMapperTest {
    private fun notification(id: Long?, title: String?, events: List<String>, cta: CTA? = null) = Notification(
        id, "n", Message(1, title, "body", "t"), events.map { Event(it, null) }, "2024-05-01T10:00:00", "news", cta)

    @Test fun notificationsBecomeRowsWithTheStatesOfTheirEvents() = runBlocking {
        val result = listOf(notification(7, "Hello", listOf("read", "clicked"), CTA("c", "Open", null, "app://x", "lbl"))).toEntities()

        val rows = ((result as SuccessResult).value).toCashOutRecords()
        assertEquals(listOf(CashOutRecord(7, "Hello", "body", "2024-05-01T10:00:00",
            listOf(FetchState.READ, FetchState.EMPTY), AnalyticsEvent2(null, "app://x", "Open", "lbl"))), rows)
    }

    @Test fun oneNotificationWithoutATitleOrWithAnIncompleteCallToActionFailsTheWholeList() = runBlocking {
        val good = notification(1, "Hi", emptyList())
        val untitled = listOf(good, notification(2, " ", emptyList())).toEntities()
        assertTrue(untitled is ValueHolder5<*>)
        assertEquals("notification without title", (untitled as ValueHolder5<*>).value)

        val ctaWithoutTarget = listOf(good, notification(3, "Hi", emptyList(), CTA("c", "Open", null, null, null))).toEntities()
        assertEquals("call to action without command or link", (ctaWithoutTarget as ValueHolder5<*>).value)
    }
}
