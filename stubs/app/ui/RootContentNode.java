// Stands in for a node that is handed the content it shows.
package app.ui;

public interface RootContentNode {
    void setRootContent(ContentValue content);
}
