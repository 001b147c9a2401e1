package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cross-fades a title and a subtitle depending on how far the bottom of the
 * title extends below the bottom of an anchor view.
 */
public final class ScrollFadeHelper {

    public final View title;
    public final View subtitle;
    public final View anchor;

    public final int[] screenLocation;

    public ScrollFadeHelper(
            TextView title,
            TextView subtitle,
            ImageView icon
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.anchor = icon;
        this.screenLocation = new int[2];
    }

    /**
     * Sets the alpha of the subtitle and the title from the overlap between the title and the anchor.
     */
    public final void updateFade() {
        // The same two-element array is reused for both lookups, so the title's top must be read
        // out before the anchor overwrites it.
        title.getLocationOnScreen(screenLocation);
        int titleTop = screenLocation[1];
        int titleBottom = titleTop + title.getHeight();

        anchor.getLocationOnScreen(screenLocation);
        int anchorBottom = screenLocation[1] + anchor.getHeight();

        // Positive when the title's bottom lies below the anchor's bottom; zero or negative means
        // no overlap.
        int overlapPx = titleBottom - anchorBottom;
        float subtitleAlpha;

        if (overlapPx > 0) {
            float percentage = 1f;
            // The subtitle is fully faded once the overlap reaches a third of its height; e.g.
            // overlap 10 px with a 60 px subtitle gives 0.5, so alpha 0.5. A subtitle of height 0
            // divides to infinity and clamps to alpha 0.
            float overlapRatio = (overlapPx * 3f) / subtitle.getHeight();
            percentage -= overlapRatio;
            percentage = Math.max(0, percentage);
            percentage = 0 + percentage;
            percentage = Math.min(1f, percentage);

            subtitleAlpha = percentage;
            subtitle.setAlpha(subtitleAlpha);
            // The title fades in faster than the subtitle fades out: subtitle alpha 0.5 becomes
            // 1.0 here, so the title stays hidden until the subtitle drops below 0.4.
            subtitleAlpha = Math.min(1f, subtitleAlpha * 2.5f);
            float titleAlpha = 1f - subtitleAlpha;
            title.setAlpha(titleAlpha);
        } else {
            subtitleAlpha = 1f;
            subtitle.setAlpha(subtitleAlpha);
            title.setAlpha(0f);
        }
    }
}
