/*
 * Carries a size, two short tables and a seed as a KeySpec; the constructor stores the caller's
 * arrays by reference in mutable public fields.
 */
package app.crypto.keyspec;

import java.security.spec.KeySpec;

public final class KeyParams
        implements KeySpec {
    public int size;
    public short[][] tableA;
    public short[][] tableB;
    public short[] seed;

    public KeyParams(int size, short[][] tableA, short[][] tableB, short[] seed) {
        this.size = size;
        this.tableA = tableA;
        this.tableB = tableB;
        this.seed = seed;
    }
}
