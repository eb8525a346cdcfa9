/*
 * Holds the status string carried inside an analysis response's response_data object.
 */
package br.com.evlavan.data.model.analysis

data class ConTextualAnalysisResponseData(
    val status: String,
)
