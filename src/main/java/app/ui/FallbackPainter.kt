/*
 * Supplies a singleton fallback illustration that paints the fallback drawable and a label from
 * StringTable, with equality, hashing and naming fixed for the one object.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object FallbackPainter : Illustration(StringTable.decodeString(46438)) {
    @Composable
    override fun composeIcon(): Painter {
        return painterResource(Drawables.fallbackIllustration)
    }

    @Composable
    override fun composeLabel(): String {
        return StringTable.decodeString(46443)
    }

    /**
     * Any other FallbackPainter reference counts as equal, which holds because the object has a
     * single instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FallbackPainter) return false
        return true
    }

    /**
     * A constant hash stays consistent with equals, since every equal reference is this object.
     */
    override fun hashCode(): Int {
        return -1856074822
    }

    override fun toString(): String {
        return StringTable.decodeString(46445)
    }

    override val name: String
        get() = StringTable.decodeString(46444)
}
