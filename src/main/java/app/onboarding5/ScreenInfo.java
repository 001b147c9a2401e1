/*
 * Stores the screen width, height and scale used in the device block. All three fields take part
 * in equality and hashing.
 */
package app.onboarding5;

import com.google.gson.annotations.SerializedName;

public final class ScreenInfo {
    @SerializedName("width")
    private final int width;
    @SerializedName("height")
    private final int height;
    @SerializedName("scale")
    private final float scale;

    /**
     * Arguments arrive in the order scale, width, height, which differs from the field and JSON
     * order, so callers must not swap them.
     */
    public ScreenInfo(float scale, int width, int height) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenInfo)) {
            return false;
        }
        if (this.width != ((ScreenInfo) obj).width) {
            return false;
        } else if (this.height != ((ScreenInfo) obj).height) {
            return false;
        } else {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This
            // matches Float.hashCode, so equal objects keep equal hashes.
            return Float.compare(this.scale, ((ScreenInfo) obj).scale) == 0;
        }
    }

    public int hashCode() {
        // Example: width 1080, height 2340, scale 2.75f gives (1080*31 + 2340)*31 = 1110420.
        // Adding Float.hashCode(2.75f) = 1076887552 yields 1077997972.
        int result = Integer.hashCode(this.width) * 31;
        result = (result + Integer.hashCode(this.height)) * 31;
        return Float.hashCode(this.scale) + result;
    }

    public String toString() {
        return "ScreenInfo(width=" + this.width + ", height=" + this.height + ", scale="
                + this.scale + ')';
    }
}
