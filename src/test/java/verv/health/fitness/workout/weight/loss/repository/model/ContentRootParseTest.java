/*
 * Parses one bundled JSON fixture with a default Gson and checks nested values, lookups by id and
 * list order in the resulting ContentRoot.
 */
package verv.health.fitness.workout.weight.loss.repository.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentRoot;

/** The content payload as the content API client reads it: a plain Gson into ContentRoot. */
@RunWith(RobolectricTestRunner.class)
public class ContentRootParseTest {

    /**
     * Loads the fixture from the test classpath as UTF-8. Try-with-resources closes the reader
     * after parsing, whether or not Gson throws.
     */
    private static ContentRoot parse() throws Exception {
        try (Reader reader = new InputStreamReader(
                ContentRootParseTest.class.getResourceAsStream("/content/small-content.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, ContentRoot.class);
        }
    }

    @Test
    public void payloadParsesIntoContentRootWithAssociatedLists() throws Exception {
        ContentRoot root = parse();

        // Sounds are keyed by id, and each entry wraps its object behind getValue.
        assertEquals("Waves", root.getSounds().get("s2").getValue().getTitle());
        assertEquals(30.0f, root.getSounds().get("s2").getValue().getAudio().getDuration(), 0f);
        assertEquals("program", root.getContentConfigurationFree().getValue().getContentElements().get("p7").getCase());
        assertEquals("essential", root.getAuxiliary().getVariableName());
        assertEquals("Calm", root.getMusicCategories().get(0).getValue().getTitle());
    }

    @Test
    public void associatedListKeepsTheLaterOfEqualKeysAndReadsNullAsNull() throws Exception {
        ContentRoot root = parse();

        // Two entries and s1's title "Rain again" are expected, because of two equal keys the
        // later one is kept.
        assertEquals(2, root.getSounds().size());
        assertEquals("Rain again", root.getSounds().get("s1").getValue().getTitle());
        // A JSON null leaves the field null rather than an empty collection.
        assertNull(root.getFitnessSingles());
    }
}
