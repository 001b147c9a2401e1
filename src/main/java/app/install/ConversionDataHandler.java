/*
 * Callback that receives a map of conversion attributes, logs each pair under the repository's
 * identity tag, builds a ConversionData from it and resumes the waiting coroutine with that value.
 * A null map skips both steps and resumes with null, so whoever awaits the continuation must
 * accept a null result.
 */
package app.install;

import android.util.Log;

import app.storage.JsonUtils;

import java.util.Map;
import java.util.Set;

public final class ConversionDataHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.coroutines.Continuation<ConversionDataSource.ConversionData> continuation;
	public final InstallMetadataRemoteFetch repository;

	public ConversionDataHandler(kotlin.coroutines.Continuation continuation, InstallMetadataRemoteFetch repository) {
		super(1);
		this.continuation = continuation;
		this.repository = repository;
	}

	@Override
	public final Object invoke(Object obj) {
		Map map = (Map) obj;
		if (map != null) {
			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				Log.i(JsonUtils.identityString(repository), "AppsFlyer conversion_attribute: " + ((String) entry.getKey()) + " = " + entry.getValue());
			}
		}
		Object result = null;
		if (map != null) {
			repository.getClass();
			// Only a real Boolean true sets firstLaunch; a missing key, false, or the string
			// "true" all give false.
			Object raw = map.get("is_first_launch");
			Object channel = map.get("af_channel");
			Object mediaSource = map.get("media_source");
			Object campaign = map.get("campaign");
			Object adSet = map.get("adset");
			Object adGroup = map.get("adgroup");
			Object afStatus = map.get("af_status");
			Object clickTime = map.get("click_time");
			// The constructor is positional: media_source goes before af_channel even though
			// channel is read first. Other values are kept as their toString text, and absent keys
			// become null.
			result = new ConversionDataSource.ConversionData(
					kotlin.jvm.internal.Intrinsics.areEqual(raw instanceof Boolean ? (Boolean) raw : null, Boolean.TRUE),
					mediaSource != null ? mediaSource.toString() : null,
					channel != null ? channel.toString() : null,
					campaign != null ? campaign.toString() : null,
					adSet != null ? adSet.toString() : null,
					adGroup != null ? adGroup.toString() : null,
					afStatus != null ? afStatus.toString() : null,
					clickTime != null ? clickTime.toString() : null);
		}
		continuation.resumeWith(result);
		return kotlin.Unit.INSTANCE;
	}
}
