/*
 * Declares a single no-argument close operation for something that can be released.
 */
package app.ui;

public interface ResourceHandle {
    void close();
}
