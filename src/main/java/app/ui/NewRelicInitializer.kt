/*
 * androidx.startup initializer that starts the New Relic agent with a token decoded from
 * StringTable. Because of its declared dependency, it runs after AppStartupInitializer.
 */
package app.ui

import android.content.Context
import androidx.startup.Initializer
import com.newrelic.agent.android.NewRelic

class NewRelicInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        startNewRelic(context)
    }

    fun startNewRelic(context: Context) {
        NewRelic
            .withApplicationToken(StringTable.decodeString(46966))
            .start(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf(
            AppStartupInitializer::class.java,
        )
    }
}
