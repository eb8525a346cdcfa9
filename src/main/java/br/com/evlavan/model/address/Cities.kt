/*
 * Holds a map from string keys to lists of Place entries.
 */
package br.com.evlavan.model.address

data class Cities(
    val cities: HashMap<String, List<Place>>
)
