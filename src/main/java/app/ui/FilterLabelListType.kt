/*
 * Keeps the List of FilterLabel type at runtime for Gson deserialization.
 */
package app.ui

import br.com.evlavan.model.firebase.FilterLabel
import com.google.gson.reflect.TypeToken

class FilterLabelListType : TypeToken<List<FilterLabel>>()
