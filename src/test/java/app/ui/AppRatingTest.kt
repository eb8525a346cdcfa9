package app.ui

import android.content.Context
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.DashboardActivityFactory
import br.com.evlavan.dashboard.view.InternalReviewBottomSheetFragment
import br.com.evlavan.model.user.EvaluationGradesData
import br.com.evlavan.model.user.Grade
import br.com.evlavan.model.user.Subject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn

/**
 * Job 30, app rating: the dashboard asks for the rating grades when it starts; that call is signed, so here the grades
 * are handed to the dashboard's callback as the call would, and the rating sheet shows them: a rating shows its
 * grade's question, also once the dashboard is recreated.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppRatingTest {
    @After fun stop() = stopKoin()

    @Test fun gradesShowTheRatingSheet() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            GlobalContext.get().get<Storage>().apply {
                setTapi("tapi-id"); setSecretKey("secret"); setAccessCodeHash("hash"); setDeviceLocked(false)
            }
            val context = ApplicationProvider.getApplicationContext<Context>()
            val intent = GlobalContext.get().get<AppNavigator>().createActivityIntent(context, DashboardActivityFactory::class)
            ActivityScenario.launch<DashboardActivity>(intent).use { scenario ->
                ShadowLooper.idleMainLooper()
                scenario.onActivity { activity ->
                    val grade = Grade(4, "Good", "What did you like?", listOf(Subject(1, "Speed")))
                    GradesCallbackImpl(ViewModelProvider(activity)[PresenterViewModel::class.java])
                        .onGradesLoaded(EvaluationGradesData(listOf(grade)))
                    ShadowLooper.idleMainLooper()
                    assertEquals("What did you like?", rate(activity.supportFragmentManager.fragments.filterIsInstance<InternalReviewBottomSheetFragment>().single()))
                }
                // The fragment manager recreates the sheet with the dashboard, with its grades.
                scenario.recreate()
                ShadowLooper.idleMainLooper()
                scenario.onActivity { assertEquals("What did you like?", rate(it.supportFragmentManager.fragments.filterIsInstance<InternalReviewBottomSheetFragment>().first())) }
            }
        } finally {
            server.stop(0)
        }
    }

    /** Gives the rating sheet four stars and returns the question it shows. */
    private fun rate(sheet: InternalReviewBottomSheetFragment): String {
        sheet.requireView().findViewById<RatingBar>(R.id.rating_bar)!!.rating = 4f
        return sheet.requireView().findViewById<TextView>(R.id.question_text)!!.text.toString()
    }
}
