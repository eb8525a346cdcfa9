package app.ui

interface Mapper4 {

    /**
     * Each implementation maps one HttpRequest to one Call2.
     */
    fun convert(httpRequest:HttpRequest): Call2
}
