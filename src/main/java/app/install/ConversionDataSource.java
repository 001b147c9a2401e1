/*
 * Holds a tag lambda, an AppContextProvider store and a Broadcaster for updates, and defines
 * ConversionData, the immutable value that ConversionDataHandler builds from a
 * conversion-attribute map. ConversionData compares field by field, hashes to match and prints
 * readably, so equal attribute sets compare and hash alike.
 */
package app.install;

import app.context.AppContextProvider;
import app.events.Broadcaster;
import app.storage.JsonUtils;

public final class ConversionDataSource {

    /**
     * An inner class so it can reach the enclosing object; each call returns
     * JsonUtils.identityString of that ConversionDataSource.
     */
    private final class TagProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	TagProvider() {
	    super(0);
	}
	@Override
	public final Object invoke() {
	    return JsonUtils.identityString(ConversionDataSource.this);
	}
    }

    public final kotlin.jvm.functions.Function0 tagProvider;

	public ConversionDataSource() {
		this.tagProvider = new TagProvider();
	}

    /**
     * Field initializers run before the constructor body, so store and updates already exist when
     * tagProvider is assigned.
     */
    public final AppContextProvider store = new AppContextProvider();
    public final Broadcaster updates = new Broadcaster();
    

    /** Parsed AppsFlyer conversion attributes. */
    public static final class ConversionData {
		/**
		 * Every string field may be null; each holds the attribute value as plain text, as the
		 * handler received it.
		 */
		public final boolean firstLaunch;
		public final String mediaSource;
		public final String channel;
		public final String campaign;
		public final String adSet;
		public final String adGroup;
		public final String afStatus;
		public final String clickTime;

		public ConversionData(boolean firstLaunch, String mediaSource, String channel, String campaign, String adSet, String adGroup, String afStatus, String clickTime) {
			this.firstLaunch = firstLaunch;
			this.mediaSource = mediaSource;
			this.channel = channel;
			this.campaign = campaign;
			this.adSet = adSet;
			this.adGroup = adGroup;
			this.afStatus = afStatus;
			this.clickTime = clickTime;
		}

		@Override
		public boolean equals(Object obj) {
			// All eight fields are compared through Intrinsics.areEqual, so two instances with
			// nulls in the same places are equal.
			if (this == obj) return true;
			if (!(obj instanceof ConversionData)) return false;
			ConversionData other = (ConversionData) obj;
			if (firstLaunch != other.firstLaunch) return false;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(mediaSource, other.mediaSource)) return false;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(channel, other.channel)) return false;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(campaign, other.campaign)) return false;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(adSet, other.adSet)) return false;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(adGroup, other.adGroup)) return false;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(afStatus, other.afStatus)) return false;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(clickTime, other.clickTime)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Starts at 1 or 0 for firstLaunch and folds in each string with a factor of 31, with
			// null counting as 0. With firstLaunch false and every string null the hash is 0, and
			// int overflow wraps.
			int result = firstLaunch ? 1 : 0;
			result = result * 31 + (mediaSource == null ? 0 : mediaSource.hashCode());
			result = result * 31 + (channel == null ? 0 : channel.hashCode());
			result = result * 31 + (campaign == null ? 0 : campaign.hashCode());
			result = result * 31 + (adSet == null ? 0 : adSet.hashCode());
			result = result * 31 + (adGroup == null ? 0 : adGroup.hashCode());
			result = result * 31 + (afStatus == null ? 0 : afStatus.hashCode());
			return result * 31 + (clickTime == null ? 0 : clickTime.hashCode());
		}

		@Override
		public String toString() {
			// Gives text such as ConversionData(firstLaunch=false, mediaSource=null, ...,
			// clickTime=null), printing null fields as null.
			StringBuilder sb = new StringBuilder("ConversionData(firstLaunch=");
			sb.append(firstLaunch);
			sb.append(", mediaSource=");
			sb.append(mediaSource);
			sb.append(", channel=");
			sb.append(channel);
			sb.append(", campaign=");
			sb.append(campaign);
			sb.append(", adSet=");
			sb.append(adSet);
			sb.append(", adGroup=");
			sb.append(adGroup);
			sb.append(", afStatus=");
			sb.append(afStatus);
			sb.append(", clickTime=");
			sb.append(clickTime);
			sb.append(')');
			return sb.toString();
		}
	}
}
