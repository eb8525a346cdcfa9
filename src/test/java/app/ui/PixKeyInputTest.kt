/*
 * Runs InputValidator.validate on typed text for two key types read through StringDecoder.
 * Accepted text is checked by its enabled flag alone. Refused text is compared with a whole
 * Settings2 value, so its message and its third value must match too.
 */
package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode

/** Job 18: the check the PIX key field runs before it searches a key, per key type. */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PixKeyInputTest {
    @After fun stop() = stopKoin()

    @Test fun documentKeyNeedsAValidCpfAndARequiredKeySomeText() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val document = StringDecoder.decodeString(53044)
        val required = StringDecoder.decodeString(53048)
        assertEquals(true, InputValidator.validate(context, "52998224725", document).enabled)
        // 52998224726 differs from the accepted CPF only in its last digit, so the CPF check
        // digits no longer agree and the document type refuses it.
        assertEquals(
            Settings2(false, context.getString(R.string.error_invalid_document), ThemeColorProvider),
            InputValidator.validate(context, "52998224726", document)
        )
        assertEquals(
            Settings2(false, context.getString(R.string.error_required_field), ThemeColorProvider),
            InputValidator.validate(context, "", required)
        )
        assertEquals(true, InputValidator.validate(context, "chave", required).enabled)
    }
}
