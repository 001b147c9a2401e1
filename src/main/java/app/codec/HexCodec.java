package app.codec;


import org.bouncycastle.util.Strings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.bouncycastle.util.encoders.DecoderException;
import org.bouncycastle.util.encoders.EncoderException;

import service.ContentService;

/**
 * Utility class for converting hex <code>String</code>'s into byte arrays, and vice versa.
 */
public final class HexCodec {
	/**
	 * Its encodingTable and decodingTable are read below as byte arrays.
	 */
	public static final ContentService codec;

	static {
		codec = new ContentService(8);
	}

	/**
	 * Convert a section of byte[] to hex characters.
	 *
	 * @param	raw	the byte[] to convert
	 * @param	offset	the offset within raw to start converting
	 * @param	length	the length of the data to convert
	 * @return the hex characters as a byte[]
	 */
	public static byte[] encode(byte[] raw, int offset, int length) {
		ByteArrayOutputStream encoded = new ByteArrayOutputStream();

		try {
			byte[] buffer = new byte[72];
			while (length > 0) {
				// 36 bytes per round fill the 72-byte buffer exactly, at two characters per byte.
				int count = Math.min(36, length);
				int end = count + offset;
				int bufferOffset = 0;
				for (; offset < end; offset++) {
					int octet = raw[offset] & 0xff;
					byte[] table = (byte[]) codec.encodingTable;
					// High nibble first: 0xA7 emits the entries at index 10, then 7.
					buffer[bufferOffset++] = table[octet >>> 4];
					buffer[bufferOffset++] = table[octet & 0xf];
				}
				encoded.write(buffer, 0, bufferOffset);
				length -= count;
				offset = end;
			}
		}
		catch (Exception e) {
			// Encoding failures throw EncoderException, and decoding failures DecoderException.
			throw new EncoderException("exception encoding Hex string: " + e.getMessage(), e);
		}
		return encoded.toByteArray();
	}

	/**
	 * Convert a byte[] array to hex characters.
	 *
	 * @param	data	the byte[] to convert
	 * @return the hex characters as a byte[]
	 */
	public static byte[] encode(byte[] data) {
		return encode(data, 0, data.length);
	}

	/**
	 * Convert a section of byte[] to a hex string.
	 *
	 * @param	data	the byte[] to convert
	 * @param	offset	the offset within data to start converting
	 * @param	length	the length of the data to convert
	 * @return the <code>String</code> the byte[] has been converted to
	 */
	public static String encodeToString(byte[] data, int offset, int length) {
		byte[] octets = encode(data, offset, length);
		return Strings.fromByteArray(octets);
	}

	/**
	 * Decode the passed in Hex <code>String</code> back into its original byte[]
	 *
	 * @param	encodedString	the <code>String</code> to decode
	 * @return the decoded original <code>String</code> as a byte[]
	 */
	public static byte[] decode(String encodedString) {
		ByteArrayOutputStream decoded = new ByteArrayOutputStream();

		try {
			// Flushed after every 36 decoded bytes.
			byte[] buffer = new byte[36];
			int end = encodedString.length();
			// Trim whitespace from the right hand side of the input.
			while (end > 0 && ContentService.isWhitespace(encodedString.charAt(end - 1))) {
				--end;
			}
			int pos = 0;
			int bufferOffset = 0;
			// Each pair of hex characters, whitespace skipped, makes one byte.
			while (pos < end) {
				while (pos < end && ContentService.isWhitespace(encodedString.charAt(pos))) {
					pos++;
				}
				// The check below needs the table to give a negative value for a rejected
				// character.
				byte high = ((byte[]) codec.decodingTable)[encodedString.charAt(pos++)];
				while (pos < end && ContentService.isWhitespace(encodedString.charAt(pos))) {
					pos++;
				}
				byte low = ((byte[]) codec.decodingTable)[encodedString.charAt(pos++)];
				if ((high | low) < 0) {
					throw new IOException("invalid characters encountered in Hex string");
				}
				// Example: high 10 and low 7 give 0xA7.
				buffer[bufferOffset++] = (byte) (high << 4 | low);
				if (bufferOffset == 36) {
					decoded.write(buffer);
					bufferOffset = 0;
				}
			}
			if (bufferOffset > 0) {
				decoded.write(buffer, 0, bufferOffset);
			}
		}
		catch (Exception e) {
			throw new DecoderException("exception decoding Hex string: " + e.getMessage(), e);
		}
		return decoded.toByteArray();
	}

	public static byte[] decodeAll(String encodedString) {
		try {
			// Decodes the whole string through the codec's range decoder. Failures become a
			// DecoderException.
			return codec.decodeRange(encodedString, 0, encodedString.length());
		} catch (Exception e) {
			throw new DecoderException("exception decoding Hex string: " + e.getMessage(), e);
		}
	}

	public static byte[] decodeRange(String hex, int length) {
		try {
			// Passes 0 as the start argument together with the caller's length.
			return codec.decodeRange(hex, 0, length);
		}
		catch (Exception e) {
			throw new DecoderException("exception decoding Hex string: " + e.getMessage(), e);
		}
	}
}
