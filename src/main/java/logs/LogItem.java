/*
 * Common base type for the rows held in LogsState's item list.
 */
package logs;

public abstract class LogItem {
}
