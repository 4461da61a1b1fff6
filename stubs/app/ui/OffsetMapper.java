// Stands in for Compose's OffsetMapping: maps an offset of the original text into the shown one.
package app.ui;

public interface OffsetMapper {
    /**
     * No transformedToOriginal here, unlike Compose's OffsetMapping.
     */
    int originalToTransformed(int offset);
}
