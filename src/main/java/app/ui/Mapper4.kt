package app.ui

interface Mapper4 {

    /**
     * Each implementation maps one HttpRequest to one HttpCall.
     */
    fun convert(httpRequest:HttpRequest): HttpCall
}
