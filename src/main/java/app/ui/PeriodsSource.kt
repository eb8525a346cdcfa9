/*
 * Contract for a source that exposes periods as a Flow of Resource-wrapped responses.
 */
package app.ui

import br.com.evlavan.model.user.PeriodsResponse
import kotlinx.coroutines.flow.Flow

interface PeriodsSource {
    fun getPeriods(): Flow<Resource<PeriodsResponse>>
}
