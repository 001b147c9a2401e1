/*
 * Fits a BigInteger's byte form to a fixed length, which FieldElementEncoder needs for field
 * elements.
 */
package ecparams;

import java.math.BigInteger;

public final class BigIntegerBytes {
    // Truncates or left-pads the two's-complement bytes of value to exactly size bytes
    public static byte[] toFixedBytes(int size, BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (size < bytes.length) {
            byte[] result = new byte[size];
            // Keeps the low-order bytes: a 33-byte form with a leading zero sign byte and size 32
            // loses that byte.
            System.arraycopy(bytes, bytes.length - size, result, 0, size);
            return result;
        } else if (size > bytes.length) {
            byte[] result = new byte[size];
            System.arraycopy(bytes, 0, result, size - bytes.length, bytes.length);
            return result;
        }
        return bytes;
    }
}
