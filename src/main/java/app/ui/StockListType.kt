package app.ui

import com.google.gson.reflect.TypeToken

/**
 * Legenda de tipos utilizada para deserializar uma lista de objetos `SortGroup`.
 *
 * Esta classe é utilizada com `Gson`. A definição de um subtipo evita
 * problemas com type erasure no Java/Kotlin.
 */
internal class StockListType : TypeToken<List<SortGroup?>?>()
