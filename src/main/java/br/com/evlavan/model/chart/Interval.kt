/*
 * Chart spans, each paired with a number from 1 up to 365.
 */
package br.com.evlavan.model.chart

enum class Interval(val value: Int) {

    INT_1D(1),
    INT_1W(7),
    INT_1M(30),
    INT_3M(90),
    INT_6M(180),
    INT_1Y(365);

}
