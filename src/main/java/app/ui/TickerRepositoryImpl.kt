package app.ui

import br.com.evlavan.shared.ticker.data.model.TickerResponse
import br.com.evlavan.shared.ticker.data.model.TickersResponse

/**
 * Implementação do [TickerApi] que executa as chamadas de [api] através de [safeCall].
 *
 * @param api Serviço responsável por obter os dados dos tickers.
 * @param safeCall Executor usado para realizar as chamadas.
 */
class TickerRepositoryImpl(
    private val api: TickerService,
    private val safeCall: AsyncRunner
) : TickerApi {

    /**
     * Obtém as informações de um ticker específico.
     *
     * @param symbol O símbolo do ticker.
     * @return A resposta contendo os dados do ticker.
     */
    override suspend fun getTicker(symbol: String?): TickerResponse =
        safeCall.run(api) { api ->
            api.getTicker(symbol)
        }

    /**
     * Obtém os dados de múltiplos tickers.
     *
     * @param pairs Os pares de moedas requisitados.
     * @return A resposta contendo os dados de todos os tickers requisitados.
     */
    override suspend fun getTickers(pairs: String?): TickersResponse =
        safeCall.run(api) { api ->
            api.getTickers(pairs)
        }
}
