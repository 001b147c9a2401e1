package ad;

import android.view.View;
import android.widget.TextView;

/**
 * Text setter of the onboarding option rows (SelectableItemView's subtitle): a text shows the
 * view, no text hides it. Also the post-run summary's insets request (PhaseBinder).
 */
public final class ViewTextSetter {
    private ViewTextSetter() {
    }

    public static void setTextOrGone(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Asks for the window insets again, so the root's own insets listener places it (a rebind). */
    public static void applyInsets(View view) {
        view.requestApplyInsets();
    }
}
