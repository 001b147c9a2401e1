package ad;

import android.view.View;
import android.widget.TextView;

/**
 * Text setter of the onboarding option rows (SelectableItemView's subtitle): a text shows the
 * view, no text hides it.
 */
public final class ViewTextSetter {
    private ViewTextSetter() {
    }

    public static void setTextOrGone(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
