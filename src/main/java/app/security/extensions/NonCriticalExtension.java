/*
 * Extension built from a name and bytes, passing false as the flag argument; the bytes go through
 * Bouncy Castle's Arrays.copyOf.
 */
package app.security.extensions;

import org.bouncycastle.util.Arrays;

import mg.Extension;

public final class NonCriticalExtension extends Extension {
    public final byte[] x;

    public NonCriticalExtension(String ecaKey, byte[] ecaValue) {
        super(ecaKey, false, 1);
        this.x = Arrays.copyOf(ecaValue);
    }
}
