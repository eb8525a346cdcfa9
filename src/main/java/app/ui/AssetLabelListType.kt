/*
 * Gson type token for reading a JSON array as List<AssetLabel>.
 */
package app.ui

import br.com.evlavan.model.firebase.AssetLabel

import com.google.gson.reflect.TypeToken

class AssetLabelListType : TypeToken<List<AssetLabel>>()
