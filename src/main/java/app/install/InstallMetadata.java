/*
 * Immutable value of four strings describing an install, with field-wise equals, hashCode and
 * toString. InstallMetadataApplier copies these values onto an OnboardingProfile.
 */
package app.install;

public final class InstallMetadata {
	/**
	 * None of the four fields is null-checked, so any of them may be null.
	 */
	public final String attributionId;
	public final String acquisitionType;
	public final String mediaSource;
	public final String channel;
    
    public InstallMetadata(String attributionId, String acquisitionType, String mediaSource, String channel) {
	this.attributionId = attributionId;
	this.acquisitionType = acquisitionType;
	this.mediaSource = mediaSource;
	this.channel = channel;
    }
    
    @Override
    public final boolean equals(Object obj) {
	// Compares all four fields with Intrinsics.areEqual, which treats two nulls as equal.
	if (this == obj)
	    return true;
	if (!(obj instanceof InstallMetadata))
	    return false;
	InstallMetadata other = (InstallMetadata) obj;
	if (!kotlin.jvm.internal.Intrinsics.areEqual(attributionId, other.attributionId))
	    return false;
	if (!kotlin.jvm.internal.Intrinsics.areEqual(acquisitionType, other.acquisitionType))
	    return false;
	if (!kotlin.jvm.internal.Intrinsics.areEqual(mediaSource, other.mediaSource))
	    return false;
	if (!kotlin.jvm.internal.Intrinsics.areEqual(channel, other.channel))
	    return false;
	return true;
    }
    
    @Override
    public final int hashCode() {
	// Null fields count as 0 and each step multiplies by 31. With only attributionId set to "a",
	// the result is 97 × 31³ = 2,889,727.
	int result = (attributionId == null ? 0 : attributionId.hashCode());
	result = result * 31 + (acquisitionType == null ? 0 : acquisitionType.hashCode());
	result = result * 31 + (mediaSource == null ? 0 : mediaSource.hashCode());
	result = result * 31 + (channel == null ? 0 : channel.hashCode());
	return result;
    }
    
    @Override
    public final String toString() {
	// Gives InstallMetadata(attributionId=..., acquisitionType=..., mediaSource=..., channel=...),
	// printing null fields as null.
	StringBuilder sb = new StringBuilder("InstallMetadata(attributionId=");
	sb.append(attributionId);
	sb.append(", acquisitionType=");
	sb.append(acquisitionType);
	sb.append(", mediaSource=");
	sb.append(mediaSource);
	sb.append(", channel=");
	sb.append(channel);
	sb.append(')');
	return sb.toString();
    }
}
