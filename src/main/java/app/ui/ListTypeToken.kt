/*
 * Gson type token that keeps List<CoinPairRequest> as a full runtime Type, which generic erasure
 * would otherwise lose.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ListTypeToken : TypeToken<List<CoinPairRequest>>()
