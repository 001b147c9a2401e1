/*
 * Implements WebViewModel from three injected objects. The app-instance ids serve as the view
 * accessor, the device info supplies the log tag, and the install-metadata repository feeds a job
 * that runs on the IO dispatcher.
 */
package ads.interactor;

import androidx.annotation.NonNull;
import app.device.AppInstanceIds;
import app.api.DeviceInfoProvider;
import app.install.GetInstallMetadataJob;
import app.install.InstallMetadata;
import app.install.InstallMetadataRepository2;
import app.mvp.Describable;
import coroutine.CoroutineDispatchers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class WebViewModelImpl implements WebViewModel {

    @NonNull public final DeviceInfoProvider config;
    @NonNull public final InstallMetadataRepository2 dataSource;
    @NonNull public final Describable accessor;

    public WebViewModelImpl(
            @NonNull DeviceInfoProvider config,
            @NonNull InstallMetadataRepository2 dataSource,
            @NonNull AppInstanceIds accessor) {
        this.config = config;
        this.dataSource = dataSource;
        this.accessor = accessor;
    }

    @NonNull
    @Override
    public Describable getViewAccessor() {
        return accessor;
    }

    @Override
    public void clear() {}

    @Override
    @NonNull
    public String getLogTag() {
        return config.getLanguageOrAndroidId();
    }

    @NonNull
    @Override
    public Object loadData(@NonNull Continuation<? super InstallMetadata> cont) {
        // Follows the Kotlin suspend convention: the job runs on the IO dispatcher, and the return
        // value is either the metadata or the suspension marker, with cont resumed later in that
        // case.
        return BuildersKt.withContext(CoroutineDispatchers.ioDispatcher, new GetInstallMetadataJob(dataSource, null), cont);
    }

}
