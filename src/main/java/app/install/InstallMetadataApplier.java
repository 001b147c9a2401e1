package app.install;

import app.onboarding4.OnboardingProfile;

/**
 * Copies install metadata onto an onboarding profile when invoked with one.
 */
public final class InstallMetadataApplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final InstallMetadata metadata;

	public InstallMetadataApplier(InstallMetadata metadata) {
		super(1);
		this.metadata = metadata;
	}

	@Override
	public final Object invoke(Object obj) {
		OnboardingProfile profile = (OnboardingProfile) obj;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "it");
		// The field mapping is positional: attributionId feeds language, acquisitionType email,
		// mediaSource country and channel city. Keep it in step with whoever builds the metadata.
		profile.setCountryCode(metadata.attributionId);
		profile.setEmail(metadata.acquisitionType);
		profile.setCountry(metadata.mediaSource);
		profile.setCity(metadata.channel);
		// Returns the unit value; the result carries no data.
		return kotlin.Unit.INSTANCE;
	}
}
