/*
 * Two unit systems, each with a fixed integer code: METRIC is 0 and IMPERIAL is 1.
 */
package app.units;

public enum UnitSystem {
	METRIC(0), IMPERIAL(1);

	public final int code;

	UnitSystem(int i) {
		this.code = i;
	}
}
