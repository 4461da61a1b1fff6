// Stands in for a session that follows a moving point over a view (a magnifier-like window).
package app.ui;

public interface DragSession {
    void update(long source, long target, float zoom);
}
