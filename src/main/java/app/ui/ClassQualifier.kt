package app.ui

import kotlin.reflect.KClass

class ClassQualifier(val type: KClass<*>) : Named {
    /**
     * The name is resolved once at construction, so getName, equals and hashCode all use the same
     * value.
     */
    private val value = KClassNameCache.getCachedName(type)

    override fun getName(): String {
        return value
    }

    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(51404)).append(getName()).append('\'').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        val otherQualifier = other as ClassQualifier
        // Equality rests only on the name, which keeps it consistent with hashCode.
        if (getName() != otherQualifier.getName()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return getName().hashCode()
    }
}
