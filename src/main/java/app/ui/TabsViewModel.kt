package app.ui

import androidx.lifecycle.ViewModel

class TabsViewModel : ViewModel() {
    /**
     * Four tabs, each starting with an empty icon; the list is mutable.
     */
    val tabs = mutableListOf<ContentHolder>(
        ContentHolder(WalletIcon.EMPTY.create(StringTable.decodeString(23292))),
        ContentHolder(WalletIcon.EMPTY.create(StringTable.decodeString(23293))),
        ContentHolder(WalletIcon.EMPTY.create(StringTable.decodeString(23294))),
        ContentHolder(WalletIcon.EMPTY.create(StringTable.decodeString(23295)))
    )
}
