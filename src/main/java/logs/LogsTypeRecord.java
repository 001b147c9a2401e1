/*
 * Realm object that stores a LogsTab as its integer index in field b, via P and f0, and maps it
 * back through BY_CODE. Field a, set through b(int) and read through a(), starts at 1.
 */
package logs;

import kotlin.collections.MapsKt;

import io.realm.RealmObject;
import io.realm.i1_2;
import io.realm.internal.RealmObjectProxy;

import java.util.LinkedHashMap;

public class LogsTypeRecord extends RealmObject implements LogsTypeHolder, i1_2 {

	public static final LinkedHashMap BY_CODE;

	public int a;

	public int b;

	static {
		LogsTab[] values = LogsTab.values();
		int capacity = MapsKt.mapCapacity(values.length);
		int initialCapacity = capacity < 16 ? 16 : capacity;
		LinkedHashMap linkedHashMap = new LinkedHashMap(initialCapacity);
		for (LogsTab logsTab : values) {
			linkedHashMap.put(Integer.valueOf(logsTab.index), logsTab);
		}
		BY_CODE = linkedHashMap;
	}

	public LogsTypeRecord() {
		// Realm proxies get their object context injected before the setters below run.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		b(1);
		// The stored code starts at 0, so a new record reads back as the tab whose index is 0, or
		// PROGRAM if none has it.
		P(0);
	}

	@Override
	public final LogsTab getType() {
		LogsTab logsTab = (LogsTab) BY_CODE.get(Integer.valueOf(f0()));
		// Codes with no matching tab, such as values saved by another tab set, read back as
		// PROGRAM instead of null.
		return logsTab == null ? LogsTab.PROGRAM : logsTab;
	}

	@Override
	public final void setType(LogsTab logsTab) {
		P(logsTab.index);
	}

	@Override
	public void P(int i) {
		this.b = i;
	}

	@Override
	public int a() {
		return this.a;
	}

	@Override
	public void b(int i) {
		this.a = i;
	}

	@Override
	public int f0() {
		return this.b;
	}
}
