// Stands in for Compose UI's alignments and the align modifier.
package app.ui;

public final class Alignments {
    public static final Alignment center = new Alignment("center");
    public static final Alignment topStart = new Alignment("topStart");
    public static final Alignment badgeAlignment = new Alignment("topEnd");
    public static final Alignment captionAlignment = new Alignment("bottomCenter");
    public static final HorizontalAlignment centerHorizontally = new Alignment("centerHorizontally");
    public static final HorizontalAlignment horizontalStart = new Alignment("start");
    public static final VerticalAlignment verticalCenter = new Alignment("centerVertically");

    /**
     * Compose allows align only inside Box, Row or Column scopes; here anywhere.
     */
    public static Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.with("align", alignment);
    }
}
