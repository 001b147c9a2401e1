/*
 * Keeps, in memory, the record of one downloaded HTML bundle: source URL, expiry time, root
 * directory, main HTML file and its local files. HtmlStatusEntity.k() builds it from the persisted
 * form, and HtmlStatusFormatter turns it into a log line. equals and hashCode both run over the
 * five fields in the same order, and the formatter reads the fields directly.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import java.io.File;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlStatus {
    public final Collection<File> localFiles;
    public final File htmlFile;
    public final long expiryTime;
    public final File rootDir;
    public final String url;

    /**
     * Only url and rootDir are checked for null; the list is stored as given and is not copied.
     */
    public HtmlStatus(String url, long eTime, File rootDir, File htmlFile, List localFiles) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        this.url = url;
        this.expiryTime = eTime;
        this.rootDir = rootDir;
        this.htmlFile = htmlFile;
        this.localFiles = localFiles;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HtmlStatus)) {
            return false;
        }
        HtmlStatus other = (HtmlStatus) o;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        // Expiry must match exactly as a long.
        if (this.expiryTime != other.expiryTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rootDir, other.rootDir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.htmlFile, other.htmlFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localFiles, other.localFiles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.url.hashCode() * 31;
        // Folds url, expiryTime, rootDir, htmlFile and localFiles in that order, the same order
        // equals uses. Long.hashCode mixes the high and low 32 bits of the expiry.
        return this.localFiles.hashCode() + ((this.htmlFile.hashCode() + ((this.rootDir.hashCode() + ((Long.hashCode(this.expiryTime) + hash) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // 314 is only the starting buffer size.
        StringBuilder localSB = new StringBuilder(314);
        localSB.append("HtmlStatus(url=");
        localSB.append(this.url);
        localSB.append(", expiryTime=");
        localSB.append(this.expiryTime);
        localSB.append(", rootDir=");
        localSB.append(this.rootDir);
        localSB.append(", htmlFile=");
        localSB.append(this.htmlFile);
        localSB.append(", localFiles=");
        localSB.append(this.localFiles);
        localSB.append(')');
        return localSB.toString();
    }
}
