package onboarding3;

/** Takes a step's Next: the host moves the onboarding on (NextStepListener is the host's). */
public interface NextClickListener {
    void onNextClicked();
}
