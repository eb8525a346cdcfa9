/*
 * Captures the full List type so Gson can deserialize label arrays.
 */
package app.ui

import br.com.evlavan.firebase.model.InvestmentSuggestionLabel
import com.google.gson.reflect.TypeToken

class InvestmentSuggestionLabelListType : TypeToken<List<InvestmentSuggestionLabel>>()
