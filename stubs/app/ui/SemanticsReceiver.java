// Stands in for Compose's SemanticsPropertyReceiver; a SemanticsConfiguration is one.
package app.ui;

public interface SemanticsReceiver {
    void set(Object key, Object value);
}
