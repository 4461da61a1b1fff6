// Stands in for Compose's ContentDrawScope: where a drawing node draws, around the content.
package app.ui;

public interface DrawScope {
    void drawContent();
}
