/*
 * Private-key parameter for BouncyCastle that accepts only security categories 5 and 6. It checks
 * the encoded key length for the category before storing a copy.
 */
package ixlezo;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.util.Arrays;

public final class PrivateKeyParams
    extends AsymmetricKeyParameter
{

    public byte[] keyBytes;
    public int securityCategory;

    /**
     * Main constructor.
     *
     * @param enc the encoded private key.
     * @param c   the security category (5 or 6).
     */
    public PrivateKeyParams(byte[] enc, int c)
    {
        // true marks this parameter as private in AsymmetricKeyParameter.
        super(true);

        // Category 5 needs exactly 5224 bytes and category 6 exactly 12392. Any other category or
        // length throws IllegalArgumentException.
        int expected_size;
        if (c == 5) {
            expected_size = 5224;
        } else if (c == 6) {
            expected_size = 12392;
        } else {
            throw new IllegalArgumentException(
                    "unknown security category: " + c);
        }
        if (enc.length != expected_size) {
            throw new IllegalArgumentException(
                    "invalid key size for security category");
        }

        securityCategory = c;
        // Cloned so that later changes to the caller's array do not alter the stored key.
        keyBytes = Arrays.clone(enc);
    }
}
