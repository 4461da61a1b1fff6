package app.ui;

/**
 * The editor: its screen (ThemedApp) and the helpers, data and drawing that the screen's parts share.
 */
public final class DraftEditor {
}
