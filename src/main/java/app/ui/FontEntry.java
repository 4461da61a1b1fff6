/*
 * Holds one pickable font as three fixed strings. The two getters only rename family and url, and
 * fileName is read straight from its field.
 */
package app.ui;

/**
 * A font a person can pick: its family, the file it is kept in, and the URL it is downloaded from
 * (blank for the bundled fonts). The Kotlin code reads family as name and url as sourceUrl.
 */
public final class FontEntry {
    public final String family;
    public final String fileName;
    public final String url;

    public FontEntry(String family, String fileName, String url) {
        this.family = family;
        this.fileName = fileName;
        this.url = url;
    }

    public String getName() {
        return family;
    }

    public String getSourceUrl() {
        return url;
    }
}
