/*
 * Maps ten numeric language ids, 1 to 10, to a native display name and a two-letter code. It also
 * holds two small helpers, one for strings and one for logging.
 */
package app.content;

import java.util.List;

public final class LanguageNames {
    /**
     * Returns a new array on each call, so a caller may change it freely; these are the ids that
     * displayName and code accept.
     */
    public static int[] languageIds() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    }

    public static String displayName(int i) {
        // The ids match those of code; for example, 7 gives Português here and pt there. Any id
        // outside 1 to 10 reaches throw null, which throws NullPointerException.
        switch (i) {
            case 1:
                return "English";
            case 2:
                return "Русский";
            case 3:
                return "Deutsch";
            case 4:
                return "Español";
            case 5:
                return "Français";
            case 6:
                return "Italiano";
            case 7:
                return "Português";
            case 8:
                return "한국어";
            case 9:
                return "日本語";
            case 10:
                return "简体中文";
            default:
                throw null;
        }
    }

    public static String code(int i) {
        switch (i) {
            case 1:
                return "en";
            case 2:
                return "ru";
            case 3:
                return "de";
            case 4:
                return "es";
            case 5:
                return "fr";
            case 6:
                return "it";
            case 7:
                return "pt";
            case 8:
                return "ko";
            case 9:
                return "ja";
            case 10:
                return "zh";
            default:
                throw null;
        }
    }

    /**
     * Appends the list's string form and then the separator, and returns the builder's whole text,
     * including anything it held before. The builder stays changed after the call.
     */
    public static String appendWithSeparator(StringBuilder builder, List list, char c) {
        builder.append(list);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Logs a warning through ExoPlayer's Log with str2 as the tag and str followed by the number
     * as the message; for example, str "retry " and i 3 log "retry 3".
     */
    public static void logWithIndex(String str, int i, String str2) {
        com.google.android.exoplayer2.util.Log.w(str2, str + i);
    }
}
