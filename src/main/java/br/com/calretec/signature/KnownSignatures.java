/*
 * Builds a fixed list of fingerprint strings at construction by reading 31 consecutive keys, 0x59
 * through 0x77, from an IdProvider. SignatureChecker.isTrusted compares installed signing
 * certificates against this list before falling back to a caller-supplied list. The list is built
 * anew each time isTrusted runs, because a new instance is created there.
 */
package br.com.calretec.signature;

import br.com.calretec.heartbeat.util.IdProvider;

import java.util.Arrays;
import java.util.List;

/**
 * List of known signing certificate fingerprints, read from an {@link IdProvider}.
 *
 * Used by the signature verification subsystem to confirm that the installed
 * application was signed with an approved certificate.
 */
public class KnownSignatures {

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    private final List hashes;

    // Looks up certificate data by numeric key.
    public KnownSignatures(IdProvider stringTable) {
        hashes = Arrays.asList(
            stringTable.getIdentifier(0x59),
            stringTable.getIdentifier(0x5A),
            stringTable.getIdentifier(0x5B),
            stringTable.getIdentifier(0x5C),
            stringTable.getIdentifier(0x5D),
            stringTable.getIdentifier(0x5E),
            stringTable.getIdentifier(0x5F),
            stringTable.getIdentifier(0x60),
            stringTable.getIdentifier(0x61),
            stringTable.getIdentifier(0x62),
            stringTable.getIdentifier(0x63),
            stringTable.getIdentifier(0x64),
            stringTable.getIdentifier(0x65),
            stringTable.getIdentifier(0x66),
            stringTable.getIdentifier(0x67),
            stringTable.getIdentifier(0x68),
            stringTable.getIdentifier(0x69),
            stringTable.getIdentifier(0x6A),
            stringTable.getIdentifier(0x6B),
            stringTable.getIdentifier(0x6C),
            stringTable.getIdentifier(0x6D),
            stringTable.getIdentifier(0x6E),
            stringTable.getIdentifier(0x6F),
            stringTable.getIdentifier(0x70),
            stringTable.getIdentifier(0x71),
            stringTable.getIdentifier(0x72),
            stringTable.getIdentifier(0x73),
            stringTable.getIdentifier(0x74),
            stringTable.getIdentifier(0x75),
            stringTable.getIdentifier(0x76),
            stringTable.getIdentifier(0x77)
        );
    }

    /**
     * Returns the same list instance on every call, not a copy.
     */
    public List getHashes() {
        return hashes;
    }
}
