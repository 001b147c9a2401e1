/*
 * Retrofit suspend endpoints for login, purchase validation, purchase status, promo codes, device
 * tokens and web linking. Only login goes without the Auth header and returns an
 * AccessTokenResponse; every other call takes its auth string per call. Endpoints typed Unit
 * discard any reply body, while getPup decodes its reply into PurchaseStatus.
 */
package app.api;

import com.bramedor.purchases.PurchaseState;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public interface PurchaseApi {
    @POST("v4/apply_promocode") Object applyPromoCode(@Header("Auth") String auth, @Body RequestBody requestBody, Continuation<? super Unit> continuation);

    @POST("android/login") Object login(@Body RequestBody requestBody, Continuation<? super AccessTokenResponse> continuation);

    @POST("v4/device_token") Object registerDeviceToken(@Header("Auth") String auth, @Body RequestBody requestBody, Continuation<? super Unit> continuation);

    @GET("android/pup") Object getPup(@Header("Auth") String auth, Continuation<? super PurchaseStatus> continuation);

    @POST("android/validate") Object validatePurchase(@Header("Auth") String auth, @Body RequestBody requestBody, Continuation<? super Unit> continuation);

    @POST("v4/link_with_web") Object linkWithWeb(@Header("Auth") String auth, @Body RequestBody requestBody, Continuation<? super Unit> continuation);

    /**
     * Gson model of the getPup reply; the two booleans read false when their keys are absent,
     * while the object fields stay null.
     */
    public static final class PurchaseStatus {
        @SerializedName("purchase_scenario")
        private String fenmeTia;
        @SerializedName("is_premium")
        private boolean isPremium;
        @SerializedName("is_web_purchase")
        private boolean isWebPurchase;
        @SerializedName("purchase_state")
        private PurchaseState purchaseState;
        @SerializedName("was_trial")
        private Map<String, Boolean> wasTrial;

        public final boolean isPremium() {
            return this.isPremium;
        }

        public final String getFenmeTia() {
            return this.fenmeTia;
        }

        public final Map<String, Boolean> getWasTrial() {
            return this.wasTrial;
        }

        public final PurchaseState getPurchaseState() {
            return this.purchaseState;
        }

        public final boolean isWebPurchase() {
            return this.isWebPurchase;
        }
    }
}
