/*
 * Exercises the notification mapping and view model without launching any screen. toEntities turns
 * backend notifications into a result, toCashOutRecords turns the entities into rows, and
 * NotificationsViewModel reads a FlowProvider and posts read ids through a Submitter. The
 * view-model test swaps the Main dispatcher for an unconfined one so state and submissions settle
 * before each assert.
 */
package app.ui

import br.com.evlavan.notifications.data.datasource.remote.model.CTA
import br.com.evlavan.notifications.data.datasource.remote.model.Event
import br.com.evlavan.notifications.data.datasource.remote.model.Message
import br.com.evlavan.notifications.data.datasource.remote.model.Notification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The notification list: each backend notification becomes a row, one malformed notification fails the list, and a
 * shown list marks only its unread notifications as read.
 */
class NotificationMapperTest {
    /**
     * Message text and timestamp stay fixed; only id, title, event names and call to action vary,
     * and each event name becomes an Event with a null second field.
     */
    private fun notification(id: Long?, title: String?, events: List<String>, cta: CTA? = null) = Notification(
        id, "n", Message(1, title, "body", "t"), events.map { Event(it, null) }, "2024-05-01T10:00:00", "news", cta)

    @Test fun notificationsBecomeRowsWithTheStatesOfTheirEvents() = runBlocking {
        val result = listOf(notification(7, "Hello", listOf("read", "clicked"), CTA("c", "Open", null, "app://x", "lbl"))).toEntities()

        val rows = ((result as SuccessResult).value).toCashOutRecords()
        // The two events become READ then EMPTY, and the call to action's null, link, text and
        // label are reordered into AnalyticsEvent2.
        assertEquals(listOf(CashOutRecord(7, "Hello", "body", "2024-05-01T10:00:00",
            listOf(FetchState.READ, FetchState.EMPTY), AnalyticsEvent2(null, "app://x", "Open", "lbl"))), rows)
    }

    @Test fun oneNotificationWithoutATitleOrWithAnIncompleteCallToActionFailsTheWholeList() = runBlocking {
        val good = notification(1, "Hi", emptyList())
        // A title of a single space counts as missing, so blank titles fail as well as absent
        // ones.
        val untitled = listOf(good, notification(2, " ", emptyList())).toEntities()
        assertTrue(untitled is FailedResult<*>)
        assertEquals("notification without title", (untitled as FailedResult<*>).value)

        val ctaWithoutTarget = listOf(good, notification(3, "Hi", emptyList(), CTA("c", "Open", null, null, null))).toEntities()
        assertEquals("call to action without command or link", (ctaWithoutTarget as FailedResult<*>).value)
    }

    @Test fun aShownListMarksOnlyItsUnreadNotificationsAsRead() = runBlocking {
        val read = listOf(notification(1, "Old", listOf("read")))
        val mixed = read + notification(2, "New", emptyList())
        val marked = mutableListOf<List<Long>>()
        Dispatchers.setMain(UnconfinedTestDispatcher())
        try {
            for (list in listOf(read, mixed)) {
                val shown = NotificationList((list.toEntities() as SuccessResult).value)
                val viewModel = NotificationsViewModel(object : FlowProvider { override val flow = flowOf(shown) },
                    object : Submitter { override suspend fun submit(token: String, ids: List<Long>) { marked += ids } })
                assertEquals(shown, viewModel.state.value)
            }
        } finally {
            Dispatchers.resetMain()
        }
        // Each list builds its own view model; only the mixed one submits, and only id 2, so both
        // the unread-only rule and the skip for a fully read list show in this one collected list.
        assertEquals(listOf(listOf(2L)), marked)
    }
}
