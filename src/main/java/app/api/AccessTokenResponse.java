/*
 * Gson-mapped login reply; getAccessToken returns the access_token value, or null when the key is
 * absent.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public final class AccessTokenResponse {
    @SerializedName("access_token")
    private String accessToken;

    public final String getAccessToken() {
        return this.accessToken;
    }
}
