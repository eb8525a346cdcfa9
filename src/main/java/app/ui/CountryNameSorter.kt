/*
 * Maps countries to their names, sorted by String.compareTo: case-sensitive, not locale-aware,
 * duplicates kept.
 */
package app.ui

import br.com.evlavan.model.signup.renew.CountryResponse

class CountryNameSorter : BbService {
    override suspend fun sort(countries: List<CountryResponse>): List<String> = countries
        .map { it.name }
        .sortedWith(
            Comparator(String::compareTo),
        )
}
