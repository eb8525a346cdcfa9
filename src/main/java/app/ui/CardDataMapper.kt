package app.ui

import br.com.evlavan.model.firebase.CardDataMgm

/**
 * Builds a CardDataMgm by resolving three keyed values through the marketing tracker, one each for
 * container, descriptor and name.
 */
class CardDataMapper(private val source: MarketingTracker) : CardDataFactory {

    override fun createCardData(container: String, descriptor: String, name: String): CardDataMgm {
        return CardDataMgm(
            source.resolve(StringTable.decodeString(13084), container),
            source.resolve(StringTable.decodeString(13085), descriptor),
            source.resolve(StringTable.decodeString(13086), name)
        )
    }
}
