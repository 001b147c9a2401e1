/*
 * Read-only view of an item's title, subtitle, timestamp, count and duration.
 */
package app.mvp;

public interface Metadata {

	String getTitle();

	String getSubtitle();

	long getTimestamp();

	int getCount();

	long getDuration();
}
