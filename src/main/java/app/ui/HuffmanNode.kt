package app.ui

class HuffmanNode {

    /**
     * Branch node with one child slot for each of the 256 possible next byte values.
     */
    constructor() {
        this.children = arrayOfNulls(256)
        this.symbol = 0
        this.bitLength = 0
    }

    constructor(symbol: Int, bits: Int) {
        this.children = null
        this.symbol = symbol
        // Keeps the low three bits, and 0 means 8: for example 13 gives 5 and 16 gives 8.
        val b = bits and 0x07     // bits & 7
        this.bitLength = if (b == 0) 8 else b
    }

    // Child nodes indexed by the next byte; null for a leaf node
    val children: Array<HuffmanNode?>?

    // The symbol that corresponds to this Huffman bit-sequence
    val symbol: Int

    // The length of the Huffman bit sequence
    val bitLength: Int
}
