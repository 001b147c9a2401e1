/*
 * Static helpers: hash mixing, checked unboxing for the inflater, algorithm registration on a
 * provider, and int-to-name lookups.
 */
package app.music.catalog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ContentHelpersKt {
    /**
     * Example: str "a" has hashCode 97, so result 1 and prime 31 give 31 * (1 + 97) = 3038.
     */
    public static int hashCombine(String str, int result, int prime) {
        return prime * (result + str.hashCode());
    }

    public static boolean unboxChecked(Boolean value, LayoutInflater inflater, String inflaterName, ViewGroup parent, String parentName) {
        // The value is unboxed before the parameter checks, and the name strings only label the
        // error thrown for a null inflater or parent.
        boolean unboxed = value.booleanValue();
        Intrinsics.checkNotNullParameter(inflater, inflaterName);
        Intrinsics.checkNotNullParameter(parent, parentName);
        return unboxed;
    }

    public static StringBuilder appendAndRegister(StringBuilder builder, org.bouncycastle.asn1.ASN1ObjectIdentifier identifier, ConfigurableProvider provider, String className, String next) {
        builder.append(identifier);
        // The registered algorithm name is the whole builder content after appending, and the
        // returned builder is a new one holding only next.
        provider.addAlgorithm(builder.toString(), className);
        return new StringBuilder().append(next);
    }

    public static String typeName(int type) {
        // Values other than 1 or 2 yield the four-letter string "null", not a null reference;
        // sectionTypeName below follows the same rule.
        return type == 1 ? "DEFAULT"
                : type == 2 ? "REPEATABLE"
                : "null";
    }

    public static String sectionTypeName(int type) {
        return type == 1 ? "CONTENT"
                : type == 2 ? "SECTION"
                : "null";
    }

}
