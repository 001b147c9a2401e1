/*
 * Turns one ContentTag into the lowercase text used in the analytics "label" property;
 * HomeAnalyticsTracker passes a new instance to joinToString so each card's tags become one
 * string.
 */
package app.home;

import app.content.free.ContentTag;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BadgeLabelMapper extends Lambda implements Function1 {
    public final HomeAnalyticsTracker owner;

    public BadgeLabelMapper(HomeAnalyticsTracker homeAnalyticsTracker) {
        super(1);
        this.owner = homeAnalyticsTracker;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentTag contentTag = (ContentTag) obj;
        Intrinsics.checkNotNullParameter(contentTag, "it");
        HomeAnalyticsTracker homeAnalyticsTracker = this.owner;
        homeAnalyticsTracker.getClass();
        // The mapping follows the enum's declaration order: ordinal 0 gives "new", 1 gives "free"
        // and 2 gives "none". Reordering the ContentTag constants changes the logged text, and any
        // ordinal past 2 throws.
        switch (contentTag.ordinal()) {
            case 0:
                return "new";
            case 1:
                return "free";
            case 2:
                return "none";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
