/*
 * Builds a one-line description of an HtmlStatus: its URL, " with ", and then the local files
 * other than the main HTML file. Each of those files is shortened by AssetPathTrimmer and they are
 * joined with ", ".
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HtmlStatusFormatter extends Lambda implements Function1 {
    public static final HtmlStatusFormatter INSTANCE = new HtmlStatusFormatter();

    public HtmlStatusFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HtmlStatus htmlStatus = (HtmlStatus) obj;
        Intrinsics.checkNotNullParameter(htmlStatus, "htmlStatus");
        StringBuilder localSB = new StringBuilder();
        localSB.append(htmlStatus.url);
        localSB.append(" with ");
        Iterable localFiles = htmlStatus.localFiles;
        ArrayList filtered = new ArrayList<File>();
        // list the local files other than the html file itself
        for (File element : (Iterable<File>) localFiles) {
            // The double negation keeps an element only when it differs from htmlFile. File
            // equality compares pathnames, so only a file with the same path as the main page is
            // left out.
            if (!(!Intrinsics.areEqual(element, htmlStatus.htmlFile))) {
                element = null;
            }
            if (element != null) {
                filtered.add(element);
            }
        }
        // A limit of -1 means no truncation, so "..." never appears. With htmlFile
        // "/d/assets/index.html" and files [that file, "/d/assets/img.png"], URL "u" gives "u with
        // assets/img.png".
        localSB.append(kotlin.collections.CollectionsKt.joinToString(filtered, ", ", "", "", -1, "...", AssetPathTrimmer.INSTANCE));
        return localSB.toString();
    }
}
