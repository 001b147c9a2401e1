/*
 * Builds the Retrofit endpoint that fetches the remote ads configuration, and carries the request
 * inputs as a value type. The constructor puts together one Retrofit instance from a scalars
 * converter and a new OkHttp client, then turns it into an AdsConfigService proxy that every
 * request reuses. A caller suspends on fetchAdsConfig, passing values such as those held in
 * AdsConfigParams, and gets the raw response body back as a String. AdsConfigParams is immutable,
 * and its equals and hashCode cover all seven fields in the same order.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import app.api.BaseUrls;
import app.ads.AdsConfigMapper;
import app.mvp.Describable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import app.api.BaseApiClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import callbacks.ActionCallbacks;

public final class AdsConfigClient extends BaseApiClient {
    /**
     * Stored as given; the constructor does nothing else with this mapper.
     */
    public final AdsConfigMapper appInfo;

    /**
     * Created once in the constructor, so every request from this client shares the same Retrofit
     * and OkHttp setup.
     */
    public final AdsConfigService service;

    public interface AdsConfigService {
        /**
         * A suspend endpoint: app_name fills the path segment and each other argument becomes a
         * query parameter. Retrofit leaves out any query whose argument is null, so a missing
         * optional value is absent from the URL rather than sent as "null". The scalars converter
         * lets the body come back as a plain String.
         */
        @GET("config/ads/apps/{app_name}")
        Object fetchAdsConfig(@Path("app_name") String str, @Query("device_id") String str2, @Query("config_version") String str3, @Query("current_tag") String str4, @Query("language") String str5, @Query("country_code") String str6, @Query("attributionId") String str7, @Query("media_source") String str8, @Query("channel") String str9, Continuation<? super String> continuation);
    }

    public static final class AdsConfigParams {
        public final Describable appInfo;
        public final String tag;
        public final String lang;
        public final String countryCode;
        public final String attributionId;
        public final String mediaSource;
        public final String channel;

        /**
         * appInfo, lang and countryCode are required, and the checks throw at once if any of them
         * is null. tag, attributionId, mediaSource and channel may be null.
         */
        public AdsConfigParams(Describable appInfo, String tag, String lang, String countryCode, String attributionId, String mediaSource, String channel) {
            Intrinsics.checkNotNullParameter(appInfo, "appInfo");
            Intrinsics.checkNotNullParameter(lang, "lang");
            Intrinsics.checkNotNullParameter(countryCode, "countryCode");
            this.appInfo = appInfo;
            this.tag = tag;
            this.lang = lang;
            this.countryCode = countryCode;
            this.attributionId = attributionId;
            this.mediaSource = mediaSource;
            this.channel = channel;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AdsConfigParams)) {
                return false;
            }
            AdsConfigParams other = (AdsConfigParams) o;
            if (!Intrinsics.areEqual(this.appInfo, other.appInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tag, other.tag)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lang, other.lang)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attributionId, other.attributionId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mediaSource, other.mediaSource)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.channel, other.channel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields with the usual multiply-by-31 scheme, in the same order that equals
            // compares them, so equal params always hash alike. A null optional field adds 0, and
            // int overflow simply wraps.
            int hash = this.appInfo.hashCode() * 31;
            String str = this.tag;
            int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
            int hash3 = (this.lang.hashCode() + hash2) * 31;
            int hash4 = (this.countryCode.hashCode() + hash3) * 31;
            String str2 = this.attributionId;
            int hash5 = (hash4 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.mediaSource;
            int hash6 = (hash5 + (str3 == null ? 0 : str3.hashCode())) * 31;
            String str4 = this.channel;
            return hash6 + (str4 != null ? str4.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder localSB = new StringBuilder();
            localSB.append("Params(appInfo=");
            localSB.append(this.appInfo);
            localSB.append(", tag=");
            localSB.append(this.tag);
            localSB.append(", lang=");
            localSB.append(this.lang);
            localSB.append(", countryCode=");
            localSB.append(this.countryCode);
            localSB.append(", attributionId=");
            localSB.append(this.attributionId);
            localSB.append(", mediaSource=");
            localSB.append(this.mediaSource);
            localSB.append(", channel=");
            localSB.append(this.channel);
            localSB.append(')');
            return localSB.toString();
        }
    }

    public AdsConfigClient(AdsConfigMapper appInfo) {
        this.appInfo = appInfo;
        Retrofit.Builder paramsB = new Retrofit.Builder();
        // The scalars converter is what lets a String result type be decoded as plain text;
        // without it Retrofit would find no converter for the body.
        ScalarsConverterFactory aI = ScalarsConverterFactory.create();
        paramsB.addConverterFactory(aI);
        OkHttpClient.Builder rT = new OkHttpClient.Builder();
        // The client is built from an untouched builder, so OkHttp's default timeouts and settings
        // apply.
        OkHttpClient rtClient = new OkHttpClient(rT);
        paramsB.client(rtClient);
        ((ActionCallbacks) retrofitProvider.getValue()).onThird();
        paramsB.baseUrl(BaseUrls.of("https://api.example/v1/"));
        // build() fails unless a base URL has been set, so the baseUrl call must come before it;
        // the other builder calls may come in any order before build().
        Retrofit rdlRtBuilder = paramsB.build();
        // create returns a dynamic proxy that turns each annotated interface call into an HTTP
        // request on this Retrofit's client.
        Object service = rdlRtBuilder.create(AdsConfigService.class);
        this.service = (AdsConfigService) service;
    }
}
