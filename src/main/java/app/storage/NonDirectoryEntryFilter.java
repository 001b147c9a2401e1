/*
 * A predicate over zip entries that accepts files and rejects directories, shared through its
 * INSTANCE.
 */
package app.storage;

import java.util.zip.ZipEntry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NonDirectoryEntryFilter extends Lambda implements Function1 {
    public static final app.storage.NonDirectoryEntryFilter INSTANCE;
    static {
        INSTANCE = new NonDirectoryEntryFilter();
    }

    public NonDirectoryEntryFilter() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a ZipEntry; anything else fails the cast, and the answer is
        // returned as a boxed Boolean.
        return ((ZipEntry)o).isDirectory() ?false:true;
    }
}
