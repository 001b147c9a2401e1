/*
 * ViewState with hidden set to true that also carries text, which ViewStateApplier writes into the
 * name input.
 */
package onboarding.stepname;

public final class HiddenTextState extends ViewState {

    public final java.lang.String text;

    public HiddenTextState(final java.lang.String text) {

        super(true);
        this.text = text;
    }
}
