/*
 * Builds a t_2 from the argument 5 and a BouncyCastle provider.
 */
package tf;

import df.t_2;

import java.security.Provider;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class a_2 extends t_2 {
    public static volatile BouncyCastleProvider q = null;

    public a_2() {
        super(5, provider());
    }

    // Prefers the registered "BC" provider, otherwise one lazily created shared instance.
    private static Provider provider() {
        synchronized (a_2.class) {
            Provider currentProvider = Security.getProvider("BC");
            // If "BC" is missing or is not a BouncyCastleProvider, one instance is created under
            // the class lock and reused by every later call.
            if (!(currentProvider instanceof BouncyCastleProvider)) {
                if (null == q) {
                    q = new BouncyCastleProvider();
                }
                return q;
            }
            return currentProvider;
        }
    }
}
