// Stands in for a request to bring content into view that starts a scroll animation.
package app.ui;

public interface ScrollRequest {}
