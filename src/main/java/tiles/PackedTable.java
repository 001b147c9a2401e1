/*
 * Holds a range given by two bytes, along with two arrays of short layers, one 2D table and one
 * header array, with value equality and hashing over all of them. The bounds are read as unsigned
 * values from 0 to 255, and span is derived from them, so it is not an independent field.
 */
package tiles;

import arrays.ArrayComparator;
import org.bouncycastle.util.Arrays;

public final class PackedTable {

	public final int end;
	public final int start;
	public final int span;

	public final short[][][] layersA;
	public final short[][][] layersB;
	public final short[][] table;
	public final short[] header;

	public PackedTable(final byte theStart, final byte theEnd,
			final short[][][] thelayersA, final short[][][] thelayersB,
			final short[][] theTable, final short[] theMode) {
		// Masking with 0xFF reads bytes as unsigned: a byte of -1 becomes 255. span can be
		// negative, for example -190 when start is 200 and end is 10.
		end = theEnd & 0xFF;
		start = theStart & 0xFF;
		span = end - start;

		layersA = thelayersA;
		layersB = thelayersB;
		table = theTable;
		header = theMode;
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == null || !(o instanceof PackedTable)) {
			return false;
		}
		final PackedTable other = (PackedTable) o;

		if (start != other.start || end != other.end || span != other.span) {
			return false;
		}
		// every layer is compared, without stopping at the first mismatch
		boolean sameA = layersA.length == other.layersA.length;
		if (sameA) {
			// Lengths are compared first, so indexing other's layers can never go out of bounds.
			for (int i = layersA.length - 1; i >= 0; i--) {
				sameA &= ArrayComparator.deepEquals(layersA[i], other.layersA[i]);
			}
		}
		if (!sameA) {
			return false;
		}
		boolean sameB = layersB.length == other.layersB.length;
		if (sameB) {
			for (int i = layersB.length - 1; i >= 0; i--) {
				sameB &= ArrayComparator.deepEquals(layersB[i], other.layersB[i]);
			}
		}
		// The header is one-dimensional, so it needs a flat comparison, not a deep one.
		return sameB
				&& ArrayComparator.deepEquals(table, other.table)
				&& ArrayComparator.equals(header, other.header);
	}

	@Override
	public final int hashCode() {
		// Each block multiplies the running value by 37 before adding its part; the block with
		// nothing to add still multiplies, which moves every later part by one more factor of 37.
		int result = start;
		{
			result *= 37;
			result += end;
		}
		{
			result *= 37;
			result += span;
		}
		{
			result *= 37;
		}
		{
			int h = 0;
			for (int i = 0; i != layersA.length; ++i) {
				final short[][] row = layersA[i];
				// Layers are folded with 257, so the same layers in a different order give a
				// different hash.
				h *= 257;
				h += Arrays.hashCode(row);
			}
			result += h;
			result *= 37;
		}
		{
			int h = 0;
			for (int i = 0; i != layersB.length; ++i) {
				final short[][] row = layersB[i];
				h *= 257;
				h += Arrays.hashCode(row);
			}
			result += h;
			result *= 37;
		}
		{
			result += Arrays.hashCode(table);
			result *= 37;
		}

		result += Arrays.hashCode(header);

		return result;
	}
}
