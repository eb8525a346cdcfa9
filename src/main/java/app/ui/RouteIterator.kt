/*
 * Steps once through routes in order; calling next past the end throws NoSuchElementException.
 */
package app.ui

class RouteIterator(val routes: List<Route>) {
    private var position: Int = 0

    fun hasNext(): Boolean = position < routes.size

    fun next(): Route {
        if (!hasNext()) throw NoSuchElementException()
        return routes[position++]
    }
}
