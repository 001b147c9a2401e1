/*
 * Provides a ContentProvider base that is used only for its onCreate hook. Android instantiates
 * declared providers when the app process starts, and onCreate hands the context to the subclass's
 * initialize. Every data operation is a stub that returns null or 0 after checking the uri.
 */
package app.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public abstract class InitProvider extends ContentProvider {
    /**
     * Called once from onCreate with the provider's non-null context.
     */
    public abstract void initialize(Context context);

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        Context context = getContext();
        // Fails if the provider has no context yet, so initialize never receives null.
        Intrinsics.checkNotNull(context);
        initialize(context);
        // Returning true reports a successful load to the platform.
        return true;
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        // The uri is still checked for null, although no query is run.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Reports that no rows were deleted; update below does the same.
        return 0;
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }
}
