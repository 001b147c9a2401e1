package app.codec;


import java.io.ByteArrayOutputStream;

import org.bouncycastle.util.encoders.DecoderException;

/**
 * Utility class for decoding base 64 <code>Strings</code> into byte arrays.
 */
public final class Base64 {
	public static final Base64Coder coder;

	static {
		coder = new Base64Coder();
	}

	/**
	 * Decode the passed in Base64 <code>String</code> back into its original byte[]
	 *
	 * @param encodedString the <code>String</code> to decode
	 * @return the decoded original <code>String</code> as a byte[]
	 */
	public static byte[] decode(String encodedString) {
		// Capacity estimate of 3 bytes per 4 characters, e.g. 8 characters gives 6; whitespace and
		// padding make it an overestimate.
		int decodedBufferLength = encodedString.length() / 4 * 3;
		ByteArrayOutputStream decoded = new ByteArrayOutputStream(decodedBufferLength);

		try {
			Base64.coder.decode(decoded, encodedString);
		} catch (Exception e) {
			// Any decoder failure is rethrown as a DecoderException with the cause kept.
			throw new DecoderException("unable to decode base64 string: " + e.getMessage(), e);
		}
		return decoded.toByteArray();
	}
}
