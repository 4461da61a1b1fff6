/*
 * found is taken before the read, so it reports whether the file existed, not whether it decoded.
 */
package app.ui;

import java.io.File;

/**
 * Told by FileLoaders.load which file it read and whether the file was there.
 */
public interface LoadCallback {
    void loaded(File file, boolean found);
}
