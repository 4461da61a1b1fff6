// Stands in for Compose UI's IntrinsicMeasurable.
package app.ui;

public interface IntrinsicSource {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);
}
