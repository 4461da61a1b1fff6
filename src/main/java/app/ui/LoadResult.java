/*
 * Only names the pair: the file comes first and the written flag second, both passed to ValuePair
 * unchanged.
 */
package app.ui;

import java.io.File;

/**
 * A font file FontFetcher hands back, with TRUE when the call wrote it and FALSE when it was cached.
 */
public final class LoadResult extends ValuePair<File, Boolean> {
    public LoadResult(File file, Boolean written) {
        super(file, written);
    }
}
