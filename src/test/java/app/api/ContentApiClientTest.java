/*
 * Builds the content and recommendation API clients on one shared HttpClientFactory and calls each
 * once against the local server. The test then checks a few parsed values from each response. It
 * also checks the exact list of requests the server received.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import app.content.model.ContentWrapper;
import app.model3.Recommendation;
import app.onboarding5.AppInfo;
import app.onboarding5.DeviceInfo;
import app.onboarding5.LocaleInfo;
import app.onboarding5.OnboardingUserPortrait;
import app.onboarding5.ScreenInfo;
import app.util.HttpClientFactory;
import app.workout.model.AppConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.LocalServer;
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentRoot;

/** The content and recommendation clients, built as VervContentRepository builds them, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class ContentApiClientTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void fetchesAndParsesContentAndRecommendations() throws Exception {
        HttpClientFactory clientFactory = new HttpClientFactory();
        ContentApiClient contentClient = new ContentApiClient(clientFactory);
        RecommendationApiClient recommendationClient = new RecommendationApiClient(clientFactory);
        // The same device and locale go into both the AppConfig request and the portrait, so both
        // calls describe one install.
        DeviceInfo device = new DeviceInfo("Pixel", "35", new ScreenInfo(2.0f, 1080, 1920));
        AppConfig request = new AppConfig(new AppInfo("install-1"), device, new LocaleInfo("en"));

        // runBlocking lets Java wait on the suspend getContent. The lambda's continuation is
        // passed as the last argument, which is how Kotlin suspend functions are called from Java.
        ContentWrapper content = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ApiCallsKt.getContent(contentClient, request, continuation));
        // The portrait repeats the request's app, device and locale; its three remaining fields
        // are left null.
        OnboardingUserPortrait portrait = new OnboardingUserPortrait(new AppInfo("install-1"), device, new LocaleInfo("en"), null, null, null);
        Recommendation recommendation = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ApiCallsKt.getRecommendations(recommendationClient, portrait, continuation));

        ContentRoot root = content.getContent();
        // Sounds and fitness singles are keyed maps, so "s2" and "f2" must be keys in the server's
        // content response.
        assertEquals("Waves", root.getSounds().get("s2").getValue().getTitle());
        assertEquals("Core burn", root.getFitnessSingles().get("f2").getValue().getTitle());
        assertEquals("p1", recommendation.getEnvelope().getActivityPlan().get(0).getIdentifier());
        assertEquals(2, recommendation.getEnvelope().getSingleSessions().size());
        // The exact list means each call made exactly one request, content first. Any retry, extra
        // call or different path fails here.
        assertEquals(java.util.Arrays.asList("POST /v1/content", "POST /v1/recommendations/refs"), local.server().requests());
    }
}
