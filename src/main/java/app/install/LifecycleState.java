/*
 * The four lifecycle states that LifecycleObservers' event source carries.
 */
package app.install;

public enum LifecycleState { BACKGROUND, FOREGROUND, TERMINATED, LAUNCH }
