package app.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Base64 encoder and decoder.
 */
public final class Base64Coder {
	// Mapping table from 6-bit nibbles to Base64 characters.
	public final byte[] alphabet = {
			(byte) 'A',
			(byte) 'B',
			(byte) 'C',
			(byte) 'D',
			(byte) 'E',
			(byte) 'F',
			(byte) 'G',
			(byte) 'H',
			(byte) 'I',
			(byte) 'J',
			(byte) 'K',
			(byte) 'L',
			(byte) 'M',
			(byte) 'N',
			(byte) 'O',
			(byte) 'P',
			(byte) 'Q',
			(byte) 'R',
			(byte) 'S',
			(byte) 'T',
			(byte) 'U',
			(byte) 'V',
			(byte) 'W',
			(byte) 'X',
			(byte) 'Y',
			(byte) 'Z',
			(byte) 'a',
			(byte) 'b',
			(byte) 'c',
			(byte) 'd',
			(byte) 'e',
			(byte) 'f',
			(byte) 'g',
			(byte) 'h',
			(byte) 'i',
			(byte) 'j',
			(byte) 'k',
			(byte) 'l',
			(byte) 'm',
			(byte) 'n',
			(byte) 'o',
			(byte) 'p',
			(byte) 'q',
			(byte) 'r',
			(byte) 's',
			(byte) 't',
			(byte) 'u',
			(byte) 'v',
			(byte) 'w',
			(byte) 'x',
			(byte) 'y',
			(byte) 'z',
			(byte) '0',
			(byte) '1',
			(byte) '2',
			(byte) '3',
			(byte) '4',
			(byte) '5',
			(byte) '6',
			(byte) '7',
			(byte) '8',
			(byte) '9',
			(byte) '+',
			(byte) '/'
	};

	// Mapping table from Base64 characters to 6-bit nibbles.
	public final byte[] decodeTable = new byte[128];

	/**
	 * Create a coder.
	 */
	public Base64Coder() {
		// Initialize the decode table to map all non-Base64 characters to -1.
		for (int i = 0; i < decodeTable.length; ++i) {
			decodeTable[i] = -1;
		}

		// Map each Base64 character to the index it represents in the alphabet.
		for (int i = 0; i < alphabet.length; ++i) {
			// Every alphabet byte is ASCII, so each is a valid index into the 128-entry table. The
			// 64 indices it sets replace -1.
			decodeTable[alphabet[i]] = (byte) i;
		}
	}

	/**
	 * Returns whether or not the character is whitespace that the decoder skips.
	 *
	 * @param sym The character to test
	 * @return {@code true} for a newline, carriage return, tab or space, {@code false} otherwise.
	 */
	public static boolean isWhiteSpace(char sym) {
		return sym == '\n' || sym == '\r' || sym == '\t' || sym == ' ';
	}

	/**
	 * Returns the first non-whitespace character index starting at <code>pos</code>.
	 *
	 * @param encoded the string to be searched
	 * @param pos     beginning offset
	 * @param limit   end offset (exclusive)
	 * @return next non-whitespace character index
	 */
	public static int skipWhiteSpace(String encoded, int pos, int limit) {
		while (pos < limit && isWhiteSpace(encoded.charAt(pos))) {
			++pos;
		}
		return pos;
	}

	/**
	 * Decode the Base64-encoded input String into its equivalent raw
	 * byte array. Whitespace in the input is ignored.
	 *
	 * @param out     where to deliver the output
	 * @param encoded the input to decode
	 * @return the number of decoded bytes
	 */
	public int decode(ByteArrayOutputStream out, String encoded) throws IOException {
		// 54 bytes is 18 groups of three. The buffer is flushed each time it fills.
		byte[] buffer = new byte[54];
		int spaceRemaining = encoded.length();

		// Trim whitespace from the right hand side of the input.
		while (spaceRemaining > 0 && isWhiteSpace(encoded.charAt(spaceRemaining - 1))) {
			--spaceRemaining;
		}
		// Empty or all-whitespace input writes nothing and returns 0.
		if (spaceRemaining == 0) {
			// There was nothing in the input but whitespace.
			return 0;
		}

		// Find where the last four non-whitespace characters begin; they may hold
		// padding and are decoded separately.
		int finish = spaceRemaining;
		// Walk back until four non-whitespace characters are counted, so finish lands on the first
		// of them. The main loop then stops before the final group. With fewer than four such
		// characters, finish stops at 0 and the tail reads run past the end and throw.
		int trailing = 0;
		while (finish > 0 && trailing != 4) {
			--finish;
			if (!isWhiteSpace(encoded.charAt(finish))) {
				++trailing;
			}
		}

		int bufferOffset = 0;
		int outputLength = 0;
		int left;
		// Extract the encoded nibbles, skipping whitespace.
		for (left = skipWhiteSpace(encoded, 0, finish); left < finish; left = skipWhiteSpace(encoded, left, finish)) {
			// Decode four characters into three bytes.
			byte b0 = decodeTable[encoded.charAt(left)];
			// Whitespace may sit between any two characters of a group. Every skip is bounded by
			// finish.
			byte b1 = decodeTable[encoded.charAt(left = skipWhiteSpace(encoded, left + 1, finish))];
			byte b2 = decodeTable[encoded.charAt(left = skipWhiteSpace(encoded, left + 1, finish))];
			byte b3 = decodeTable[encoded.charAt(left = skipWhiteSpace(encoded, left + 1, finish))];
			// Step past b3 so the next skip starts after it.
			++left;

			// Verify that all decoded nibbles are valid Base64 nibbles.
			if ((b0 | b1 | b2 | b3) < 0) {
				throw new IOException("invalid characters encountered in base64 data");
			}

			// Decode them into bytes.
			buffer[bufferOffset++] = (byte) (((b0 << 2) | (b1 >> 4)));
			buffer[bufferOffset++] = (byte) (((b1 << 4) | (b2 >> 2)));
			buffer[bufferOffset++] = (byte) (((b2 << 6) | b3));
			// Counts bytes from full groups only. They reach out through the buffer flushes.
			outputLength += 3;
			if (bufferOffset == 54) {
				out.write(buffer);
				bufferOffset = 0;
			}
		}
		if (bufferOffset > 0) {
			out.write(buffer, 0, bufferOffset);
		}

		// The last four characters may contain padding.
		int decodedBytes = 2;
		// Tail positions are found from left, skipping whitespace up to the right-trimmed end.
		int p0 = skipWhiteSpace(encoded, left, spaceRemaining);
		int p1 = skipWhiteSpace(encoded, p0 + 1, spaceRemaining);
		int p2 = skipWhiteSpace(encoded, p1 + 1, spaceRemaining);
		int p3 = skipWhiteSpace(encoded, p2 + 1, spaceRemaining);
		char c0 = encoded.charAt(p0);
		char c1 = encoded.charAt(p1);
		char c2 = encoded.charAt(p2);
		char c3 = encoded.charAt(p3);
		// Only "==" or a single final "=" is accepted. "=" in the first two places maps to -1 and
		// fails.
		if (c2 == '=') {
			if (c3 != '=') {
				throw new IOException("invalid characters encountered at end of base64 data");
			}
			// The line ends in two characters.
			byte b0 = decodeTable[c0];
			byte b1 = decodeTable[c1];
			if ((b0 | b1) < 0) {
				throw new IOException("invalid characters encountered at end of base64 data");
			}
			// Two characters hold 12 bits. Only the top 8 form a byte, and the low 4 bits of b1
			// are dropped.
			out.write((byte) ((b0 << 2) | (b1 >> 4)));
			decodedBytes = 1;
		} else if (c3 == '=') {
			// The line ends in three characters.
			byte b0 = decodeTable[c0];
			byte b1 = decodeTable[c1];
			byte b2 = decodeTable[c2];
			if ((b0 | b1 | b2) < 0) {
				throw new IOException("invalid characters encountered at end of base64 data");
			}
			// Three characters hold 18 bits. They form two bytes, and the low 2 bits of b2 are
			// dropped.
			out.write((byte) ((b0 << 2) | (b1 >> 4)));
			out.write((byte) ((b1 << 4) | (b2 >> 2)));
			decodedBytes = 2;
		} else {
			// The line ends in four characters.
			byte b0 = decodeTable[c0];
			byte b1 = decodeTable[c1];
			byte b2 = decodeTable[c2];
			byte b3 = decodeTable[c3];
			if ((b0 | b1 | b2 | b3) < 0) {
				throw new IOException("invalid characters encountered at end of base64 data");
			}
			out.write((byte) ((b0 << 2) | (b1 >> 4)));
			out.write((byte) ((b1 << 4) | (b2 >> 2)));
			out.write(((byte) (b3 | (b2 << 6))));
			decodedBytes = 3;
		}
		// Example: "TWFuTQ==" returns 3 + 1 = 4.
		return outputLength + decodedBytes;
	}

	/**
	 * Encode the raw data into the provided stream.
	 *
	 * @param raw    the raw data to encode
	 * @param offset the offset at which to start
	 * @param length the number of bytes to encode
	 * @param out    where to deliver the output
	 * @return the number of encoded characters
	 */
	public int encode(byte[] raw, int offset, int length, ByteArrayOutputStream out) throws IOException {
		// 72 characters is 54 input bytes times 4/3, so one chunk never overflows it.
		byte[] buffer = new byte[72];
		int inputLength = length;
		// Turn every 3 bytes of input into 4 bytes of output.
		int b0;
		int b1;
		int b2;
		int left2;
		int left0;
		// out.write is the loop's update step, so each chunk is written after its groups and
		// padding are filled.
		for (; length > 0; out.write(buffer, 0, left0)) {
			// Chunks hold at most 54 bytes, a multiple of 3, so padding can only occur in the last
			// chunk.
			int encodeBytes = 54 < length ? 54 : length;
			left0 = 0;

			// Subtracting 2 makes the loop run only while three bytes remain. A partial group is
			// left for the switch, e.g. 4 bytes leave 1.
			int bufferLimit = offset + encodeBytes - 2;
			for (left2 = offset; left2 < bufferLimit; ) {
				b0 = raw[left2++] & 0xff;
				b1 = raw[left2++] & 0xff;
				b2 = raw[left2++] & 0xff;

				buffer[left0++] = alphabet[(b0 >>> 2) & 0x3f];
				buffer[left0++] = alphabet[((b0 << 4) | (b1 >>> 4)) & 0x3f];
				buffer[left0++] = alphabet[((b1 << 2) | (b2 >>> 6)) & 0x3f];
				buffer[left0++] = alphabet[b2 & 0x3f];
			}

			// A remainder of 1 gets "==" and 2 gets "=". A remainder of 0 needs no padding.
			switch (encodeBytes - (left2 - offset)) {
			case 1:
				b0 = raw[left2++] & 0xff;
				buffer[left0++] = alphabet[b0 >>> 2 & 0x3f];
				// Keeps the low 2 bits of b0 as the top of the sextet.
				buffer[left0++] = alphabet[b0 << 4 & 0x3f];
				buffer[left0++] = '=';
				buffer[left0++] = '=';
				break;
			case 2:
				b0 = raw[left2++] & 0xff;
				b1 = raw[left2++] & 0xff;
				buffer[left0++] = alphabet[b0 >>> 2 & 0x3f];
				buffer[left0++] = alphabet[(b0 << 4 | b1 >>> 4) & 0x3f];
				buffer[left0++] = alphabet[b1 << 2 & 0x3f];
				buffer[left0++] = '=';
				break;
			}

			// The end of this loop iteration is the beginning of the next one,
			// so just update here instead.
			length -= encodeBytes;
			offset += encodeBytes;
		}

		// Padded length, e.g. 4 bytes give (4 + 2) / 3 * 4 = 8. Zero length gives 0.
		left2 = (inputLength + 2) / 3 * 4;
		return left2;
	}
}
