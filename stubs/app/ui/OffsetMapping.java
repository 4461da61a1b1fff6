// Stands in for Compose's OffsetMapping under another name; see OffsetMapper.
package app.ui;

public interface OffsetMapping extends OffsetMapper {
    default int toTransformed(int offset) {
        return originalToTransformed(offset);
    }
}
