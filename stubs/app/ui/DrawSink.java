// Stands in for the callback that gets a node's rect from the rect manager.
package app.ui;

public interface DrawSink {
    void accept(DrawRequest request);
}
