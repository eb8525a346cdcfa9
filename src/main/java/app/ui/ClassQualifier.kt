package app.ui

import kotlin.reflect.KClass

class ClassQualifier(val type: KClass<*>) : Named {
    /**
     * The name is resolved once at construction, so name, equals and hashCode all use the same
     * value.
     */
    override val value = KClassNameCache.getCachedName(type)

    override val name: String
        get() = value

    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(51404)).append(name).append('\'').toString()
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
        if (name != otherQualifier.name) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
