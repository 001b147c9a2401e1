/*
 * Extension built from a name and bytes, passing true as the flag argument; the bytes go through
 * Bouncy Castle's Arrays.copyOf.
 */
package app.security.extensions;

import org.bouncycastle.util.Arrays;

import mg.Extension;

public final class CriticalExtension extends Extension {
    public final byte[] x;

    public CriticalExtension(String name, byte[] data) {
        super(name, true, 1);
        this.x = Arrays.copyOf(data);
    }
}
