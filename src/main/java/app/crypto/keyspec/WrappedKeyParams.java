/*
 * Bundles key tables, key bytes, round keys, an iv, offsets and PackedTable entries into one
 * KeySpec. The constructor validates nothing and keeps each array by reference, so later changes
 * the caller makes show through these public fields.
 */
package app.crypto.keyspec;

import java.security.spec.KeySpec;

import tiles.PackedTable;

public final class WrappedKeyParams implements KeySpec {
    public short[][] keyTables;
    public short[] keyBytes;
    public short[][] roundKeys;
    public short[] iv;
    public int[] offsets;
    public PackedTable[] entries;

    public WrappedKeyParams(short[][] keyTables, short[] keyBytes,
                            short[][] roundKeys, short[] iv, int[] offsets, PackedTable[] entries) {
        this.keyTables = keyTables;
        this.keyBytes = keyBytes;
        this.roundKeys = roundKeys;
        this.iv = iv;
        this.offsets = offsets;
        this.entries = entries;
    }
}
