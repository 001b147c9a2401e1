/*
 * Persists HtmlStatus in Realm, with files stored as path strings. Both constructors and k() go
 * through the one-letter accessors instead of touching fields directly, because a managed Realm
 * object is a proxy subclass that overrides them. k() turns the stored strings back into Files to
 * produce an HtmlStatus.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public class HtmlStatusEntity implements RealmModel, io.realm.u0_2 {
    public long expiryTime;
    public String url;
    public String rootDir;
    public String htmlFile;
    public RealmList<String> localFiles;

    public HtmlStatusEntity() {
        // Realm needs this no-arg constructor. Its defaults are empty strings, an expiry of
        // Long.MIN_VALUE and an empty path list.
        this("", Long.MIN_VALUE, "", "", new RealmList<String>());
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public HtmlStatusEntity(String url, long expiryTime, String rootDir, String htmlFile, RealmList<String> localFiles) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Only a Realm proxy gets its object context injected; a plain instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values are set through the overridable setters so that a proxy instance can store them.
        h(url);
        c(expiryTime);
        e(rootDir);
        b(htmlFile);
        f(localFiles);
    }

    @Override
    public String a() {
        return this.url;
    }

    @Override
    public void b(String s) {
        this.htmlFile = s;
    }

    @Override
    public void c(long eTime) {
        this.expiryTime = eTime;
    }

    @Override
    public long d() {
        return this.expiryTime;
    }

    @Override
    public void e(String r) {
        this.rootDir = r;
    }

    @Override
    public void f(RealmList localFiles) {
        this.localFiles = localFiles;
    }

    @Override
    public String g() {
        return this.htmlFile;
    }

    @Override
    public void h(String s) {
        this.url = s;
    }

    @Override
    public RealmList i() {
        return this.localFiles;
    }

    @Override
    public String j() {
        return this.rootDir;
    }

    public final HtmlStatus k() {
        String url = a();
        long expiry = d();
        File rootDir = new File(j());
        File htmlFile = new File(g());
        RealmList<String> localFiles = i();
        // collectionSizeOrDefault yields the list's size, so for 3 stored paths the new list
        // starts with capacity 3.
        ArrayList localFilesList = new ArrayList<File>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(localFiles, 10));
        // Each path becomes one File, with order kept.
        for (String path : localFiles) {
            localFilesList.add(new File(path));
        }
        return new HtmlStatus(url, expiry, rootDir, htmlFile, localFilesList);
    }
}
