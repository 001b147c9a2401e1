/*
 * Shortens an absolute file path for display. A single shared instance serves as the per-file
 * transform in HtmlStatusFormatter's join.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AssetPathTrimmer extends Lambda implements Function1 {
    public static final AssetPathTrimmer INSTANCE = new AssetPathTrimmer();

    public AssetPathTrimmer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "file");
        String path = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(path, "file.absolutePath");
        // A case-sensitive search from index 0 for the first "assets".
        int i = StringsKt.indexOf(path, "assets", 0, false);
        // keep only the part of the path before the assets directory
        if (i != -1) {
            // removeRange drops characters 0 to i-1 and keeps "assets" onward:
            // "/d/app/assets/a.html" becomes "assets/a.html". With no match, the full absolute
            // path is returned unchanged.
            path = StringsKt.removeRange(path, 0, i).toString();
        }
        return path;
    }
}
