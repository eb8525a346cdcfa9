/*
 * Orders CitiesResponses ascending by their name, compared with compareValues.
 */
package app.ui

import br.com.evlavan.model.signup.renew.CitiesResponses

public class CitiesNameComparator<T> : Comparator<CitiesResponses> {
  public override fun compare(a: CitiesResponses, b: CitiesResponses): Int {
    return compareValues(a.name, b.name)
  }
}
