/*
 * Subclassing TypeToken keeps the Features type at runtime for Gson parsing.
 */
package app.ui

import br.com.evlavan.model.feature.Features
import com.google.gson.reflect.TypeToken

class FeaturesTypeToken : TypeToken<Features>()
