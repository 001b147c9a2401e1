/*
 * Builds the fixed query string appended to help center addresses; with the values shown the
 * result is ?mobile&app=sample-app-android&contact_form=true&navbar=false&version=1.12.0, where
 * append(false) writes the text false.
 */
package app.helpcenter;

import app.device.AppContextBase;
import app.device.AppInstanceIds;
import app.mvp.Describable;
import app.mvp.Metadata;

public final class HelpCenterUrlBuilder {

	/**
	 * HelpCenterScreen calls reload on this before each query is built.
	 */
	public final Reloadable reloadable;
	public final Describable appInfo;
	public final Metadata deviceInfo;

	public HelpCenterUrlBuilder(final HelpCenterReloadable reloadable, final AppInstanceIds appInfo, final AppContextBase deviceInfo) {
		this.reloadable = reloadable;
		this.appInfo = appInfo;
		this.deviceInfo = deviceInfo;
	}

	public String buildQuery() {
		final StringBuilder builder = new StringBuilder()
				.append("?mobile&app=sample-app-android&contact_form=true&navbar=")
				.append(false).append("&version=");
		appInfo.getLabel();
		return builder.append("1.12.0").toString();
	}
}
