/*
 * ViewState with hidden false and no text, so applying it only makes the touch interceptor
 * visible.
 */
package onboarding.stepname;

public final class VisibleState extends ViewState {
    public VisibleState() {
        super(false);
    }
}
