/*
 * Single reload action that HelpCenterScreen runs before building each help center address.
 */
package app.helpcenter;

public interface Reloadable {
    void reload();
}
