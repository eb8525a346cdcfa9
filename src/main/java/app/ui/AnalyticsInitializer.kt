package app.ui

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp

/**
 * Initializes Firebase, which Remote Config and the analytics tracker read from, through
 * androidx.startup. Nothing is initialized when the app has no Firebase options.
 */
class AnalyticsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf(AppStartupInitializer::class.java)
    }
}
