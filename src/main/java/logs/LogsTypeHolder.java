/*
 * Read and write access to a stored LogsTab; LogsTypeRecord implements it and SetTypeAction writes
 * through it.
 */
package logs;

public interface LogsTypeHolder {
	LogsTab getType();

	void setType(LogsTab logsTab);
}
