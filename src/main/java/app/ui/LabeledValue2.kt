/*
 * Holds an optional identifier and label with hand-written equality, hashing and text.
 */
package app.ui

/**
 * Pairs an optional identifier with an optional label.
 */
data class LabeledValue2(val identifier: InlineInt?, val label: StringHelper?) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LabeledValue2) return false
		// Identifiers are compared first, so a mismatch returns before labels are checked.
		if (this.identifier != other.identifier) return false
		val equalsPredicate = this.label == other.label;
		when {
			!equalsPredicate -> return false
		}
		return true
	}

	override fun hashCode(): Int {
		// Null parts hash as 0; with a null identifier and a label hashing to 5, the result is
		// 31*0+5 = 5.
		var result = this.identifier?.hashCode() ?: 0;
		val multiplier = this.label?.hashCode() ?: 0;
		result = 31 * result + multiplier;
		return result
	}

	override fun toString(): String {
		// A null label prints a fixed placeholder instead.
		val predicateIsSet = this.label?.toString() ?: StringTable.get(15118);
		return StringTable.get(15119) + this.identifier + StringTable.get(15120) + predicateIsSet + StringTable.get(15121)
	}
 }
