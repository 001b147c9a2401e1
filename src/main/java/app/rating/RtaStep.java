/*
 * Steps of the rate-the-app flow; RtaStateEntity stores the chosen one by its name.
 */
package app.rating;

public enum RtaStep {
    RATE,
    FEEDBACK,
    MAIL;

    RtaStep() {
    }
}
