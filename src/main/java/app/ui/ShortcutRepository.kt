package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.ShortcutData
import br.com.evlavan.shared.user.data.datasource.remote.model.ShortcutResponse

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reads the stored shortcut configuration.
 */
class ShortcutRepository(private val storage: AnalyticsTracker, private val gson: Gson) : ShortcutDataSource {
    /**
     * Loads the shortcuts for the given screen.
     *
     * @return the shortcuts, or an empty list when nothing is stored
     */
    override suspend fun loadShortcuts(type: ShortcutType): List<ShortcutData> {

		val shortcut = storage.getStringValue(StringTable.get(13322));

		// A null or blank stored value means no shortcuts, so no JSON is parsed.
		if (shortcut.isNullOrBlank()) {
			return emptyList<ShortcutData>();
		}

		// An anonymous subclass keeps the generic type for Gson.
		val typeToken = object : TypeToken<ShortcutResponse>() {}.getType();

		val shortcutResponse = gson.fromJson<ShortcutResponse>(shortcut, typeToken);
		// Home only shows the shortcuts marked as visible
		return when (type) {
			// A null visibility counts as hidden.
			ShortcutType.HOME -> shortcutResponse.home.filter { it.visible == true }
			// Statements come back unfiltered, hidden ones included.
			ShortcutType.STATEMENTS -> shortcutResponse.statements
		};
    }

 }
