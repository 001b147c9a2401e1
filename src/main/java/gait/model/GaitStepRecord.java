package gait.model;

/**
 * Metrics that also carry a step count.
 */
public interface GaitStepRecord extends GaitMetrics {
    int getStepCount();
}
