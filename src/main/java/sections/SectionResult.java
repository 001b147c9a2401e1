package sections;

import app.music.catalog.ContentMapper;

/**
 * One catalog section as the single-section music catalog shows it (ContentMapper.mapSection):
 * its toolbar title and the list's content (ContentMapper's result form).
 */
public final class SectionResult {
    public final String title;
    public final ContentMapper mapper;

    public SectionResult(String title, ContentMapper mapper) {
        this.title = title;
        this.mapper = mapper;
    }
}
