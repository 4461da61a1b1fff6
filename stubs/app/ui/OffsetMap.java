// Stands in for Compose's OffsetMapping under another name (see OffsetMapper); IDENTITY maps each
// offset to itself.
package app.ui;

public interface OffsetMap extends OffsetMapping {
    OffsetMap IDENTITY = offset -> offset;
}
