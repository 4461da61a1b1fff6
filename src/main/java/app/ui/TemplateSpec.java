/*
 * Three final strings with no checks. Instances only carry the data, and nothing here downloads or
 * caches anything.
 */
package app.ui;

/**
 * A background template: its name, the file it is cached in, and the URL of its image.
 */
public final class TemplateSpec {
    public final String name;
    public final String fileName;
    public final String url;

    public TemplateSpec(String name, String fileName, String url) {
        this.name = name;
        this.fileName = fileName;
        this.url = url;
    }
}
