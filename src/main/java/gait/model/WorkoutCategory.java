/*
 * Fixed set of four workout categories.
 */
package gait.model;

public enum WorkoutCategory {
    FITNESS,
    YOGA,
    RUNNING,
    WALKING;
}
