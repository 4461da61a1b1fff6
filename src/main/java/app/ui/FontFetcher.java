/*
 * A two-argument suspend lambda whose variant chooses between launching paired tasks and fetching
 * a font file. invoke always builds a fresh copy through create, which keeps the variant, source
 * and target and stores the scope, and then runs invokeSuspend on that copy with Unit. The font
 * path serialises work per file name through a shared lock map and reuses a cached file that still
 * loads. Otherwise it writes a .part file, checks its size and header, and moves it into place.
 * Every throwable raised in invokeSuspend leaves through sneakyThrow unchanged.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

// variant 0 launches two ScopedTasks in the given scope. variant 1 returns the font file
// of an entry (copied from the bundled tamil fonts when the entry has no url, otherwise
// downloaded into context.getFilesDir()/fonts) paired with whether it was written just now.
// failures delete the partial and cached files and are rethrown
public final class FontFetcher extends SuspendLambdaBase implements Function2 {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so an instance must come from
     * create or invoke before invokeSuspend runs.
     */
    public Object scope;
    public final byte variant;
    public final Object source;
    public final Object target;

    public FontFetcher(Object source, Object target, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.target = target;
    }

    /**
     * Both branches are identical: the receiver acts as a template and the work runs on a new
     * instance, so each call gets its own scope field.
     */
    @Override
    public final Object invoke(Object p, Object p2) {
        switch (this.variant) {
            case 0: {
                CoroutineScope scopeIn = (CoroutineScope) p;
                FontFetcher fetcher = (FontFetcher) create(scopeIn, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return fetcher.invokeSuspend(unit);
            }
            default: {
                CoroutineScope scopeIn = (CoroutineScope) p;
                FontFetcher fetcher = (FontFetcher) create(scopeIn, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return fetcher.invokeSuspend(unit);
            }
        }
    }

    /**
     * Casts source and target to the types of its variant, so a variant 0 instance must hold a
     * SizedLayout and TaskPayload and any other a FontEntry and Context, or a ClassCastException
     * follows.
     */
    @Override
    public final Continuation create(Object p, Continuation p2) {
        switch (this.variant) {
            case 0: {
                FontFetcher fetcher = new FontFetcher((SizedLayout) this.source, (TaskPayload) this.target, p2, (byte) 0);
                fetcher.scope = p;
                return fetcher;
            }
            default: {
                FontFetcher fontFetcher = new FontFetcher((FontEntry) this.source, (Context) this.target, p2, (byte) 1);
                fontFetcher.scope = p;
                return fontFetcher;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    ExceptionUtils.throwOnFailure(obj);
                    CoroutineScope launchScope = (CoroutineScope) this.scope;
                    Coroutines.execute(launchScope, null, new ScopedTask((SizedLayout) this.source, (TaskPayload) this.target, null, (byte) 1), 1);
                    // The first launch's result is discarded; the caller receives whatever the
                    // second execute call returns.
                    return Coroutines.execute(launchScope, null, new ScopedTask((SizedLayout) this.source, (TaskPayload) this.target, null, (byte) 2), 1);
                }
                default: {
                    CoroutineScope downloadScope = (CoroutineScope) this.scope;
                    ExceptionUtils.throwOnFailure(obj);
                    // one lock per font file, so concurrent requests never write the same file
                    ConcurrentHashMap locks = DraftEditor.pendingDownloads;
                    Object orPut = locks.get(((FontEntry) this.source).fileName);
                    if (orPut == null) {
                        Object newLock = new Object();
                        // get then putIfAbsent: if two callers race on a new name, putIfAbsent
                        // hands the first caller's lock to the second, so both synchronise on the
                        // same object.
                        orPut = locks.putIfAbsent(((FontEntry) this.source).fileName, newLock);
                        if (orPut == null) {
                            orPut = newLock;
                        }
                    }
                    Object lock = orPut;
                    Context context = (Context) this.target;
                    FontEntry entry = (FontEntry) this.source;
                    synchronized (lock) {
                        File fontDir = new File(context.getFilesDir(), "fonts");
                        fontDir.mkdirs();
                        File fontFile = new File(fontDir, entry.fileName);
                        // A cached file counts only if it exceeds 1024 bytes and Typeface can load
                        // it; a 900-byte leftover, or one whose load throws, falls through to
                        // deletion and a fresh fetch. A reused file is reported with FALSE.
                        if (fontFile.exists() && fontFile.length() > 1024) {
                            Object loaded;
                            try {
                                loaded = Typeface.createFromFile(fontFile);
                            } catch (Throwable e) {
                                loaded = new FailureResult(e);
                            }
                            if (!(loaded instanceof FailureResult)) {
                                return new LoadResult(fontFile, Boolean.FALSE);
                            }
                        }
                        fontFile.delete();
                        // Data goes to the .part name first, so a half-written file never sits
                        // under the final name that the cache check above trusts.
                        File partFile = new File(fontDir, entry.fileName.concat(".part"));
                        try {
                            // An entry with a blank url is served from the bundled assets: the
                            // serif Tamil asset when family equals the serif name tested, the sans
                            // asset for every other family.
                            if (StringsKt.isBlank(entry.url)) {
                                InputStream all = context.getAssets().open(entry.family.equals("Noto Serif Tamil") ? "fonts/noto_serif_tamil.ttf" : "fonts/noto_sans_tamil.ttf");
                                try {
                                    FileOutputStream out = new FileOutputStream(partFile);
                                    try {
                                        byte[] buffer = new byte[8192];
                                        for (int read = all.read(buffer); read >= 0; read = all.read(buffer)) {
                                            out.write(buffer, 0, read);
                                        }
                                    } catch (Throwable error) {
                                        CloseableKt.closeFinally(out, error);
                                        throw error;
                                    }
                                    out.close();
                                } catch (Throwable error) {
                                    CloseableKt.closeFinally(all, error);
                                    throw error;
                                }
                                all.close();
                            } else {
                                HttpURLConnection http = (HttpURLConnection) new URL(entry.url).openConnection();
                                http.setConnectTimeout(20000);
                                http.setReadTimeout(45000);
                                http.setInstanceFollowRedirects(true);
                                http.setRequestMethod("GET");
                                http.setRequestProperty("User-Agent", "ExampleApp/1.2.3 Android");
                                try {
                                    http.connect();
                                    // Only 2xx statuses are read; any other status throws with its
                                    // code in the message.
                                    if (200 <= http.getResponseCode() && http.getResponseCode() < 300) {
                                        InputStream inputStream = http.getInputStream();
                                        try {
                                            FileOutputStream out = new FileOutputStream(partFile);
                                            try {
                                                byte[] buffer = new byte[16384];
                                                long total = 0;
                                                int read = inputStream.read(buffer);
                                                while (read >= 0) {
                                                    // The running total is checked before the chunk is
                                                    // written, so at most 20971520 bytes reach the file;
                                                    // with 20970000 bytes stored, a further 16384-byte
                                                    // read makes 20986384 and throws without writing it.
                                                    total += (long) read;
                                                    if (total > 20971520L) {
                                                        throw new IllegalStateException("Font file is larger than the 20 MB limit");
                                                    }
                                                    out.write(buffer, 0, read);
                                                    read = inputStream.read(buffer);
                                                }
                                            } catch (Throwable error) {
                                                CloseableKt.closeFinally(out, error);
                                                throw error;
                                            }
                                            out.close();
                                        } catch (Throwable error) {
                                            CloseableKt.closeFinally(inputStream, error);
                                            throw error;
                                        }
                                        inputStream.close();
                                    } else {
                                        throw new IllegalStateException("Font server returned HTTP ".concat(String.valueOf(http.getResponseCode())));
                                    }
                                } finally {
                                    // Runs whether the transfer succeeded or threw, releasing the
                                    // connection in both cases.
                                    http.disconnect();
                                }
                            }
                            // Applies to both the asset copy and the download: anything under 1024
                            // bytes is rejected.
                            if (partFile.length() < 1024) {
                                throw new IllegalStateException("Downloaded font is incomplete");
                            }
                            FileInputStream fis = new FileInputStream(partFile);
                            byte[] header;
                            try {
                                header = new byte[4];
                                // A single read may return fewer than four bytes; any count other
                                // than 4 is treated as an invalid font.
                                if (fis.read(header) != 4) {
                                    throw new IllegalStateException("Invalid font file");
                                }
                            } catch (Throwable error) {
                                CloseableKt.closeFinally(fis, error);
                                throw error;
                            }
                            fis.close();
                            String tag = new String(header, Charsets.UTF_8);
                            // Accepts the sfnt signatures: the bytes 00 01 00 00 for TrueType, the
                            // ASCII tag OTTO for CFF-based OpenType, and the ASCII tag true.
                            if (!Arrays.equals(header, new byte[]{0, 1, 0, 0}) && !tag.equals("OTTO") && !tag.equals("true")) {
                                throw new IllegalStateException("Server did not return a valid TTF/OTF font");
                            }
                            // Called only for its exceptions: if parsing throws, the catch below
                            // deletes both files; the returned Typeface is not kept.
                            Typeface.createFromFile(partFile);
                            // When renameTo reports failure the bytes are copied instead and the
                            // part file is removed; if copyTo throws, the cleanup below runs.
                            if (!partFile.renameTo(fontFile)) {
                                FileUtils.copyTo(partFile, fontFile);
                                partFile.delete();
                            }
                            // TRUE marks a file written by this call, as opposed to the FALSE
                            // returned for a reused cache entry.
                            return new LoadResult(fontFile, Boolean.TRUE);
                        } catch (Exception e) {
                            // Removes both the partial and the final file so a later call starts
                            // from scratch, then rethrows.
                            partFile.delete();
                            fontFile.delete();
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as itself; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
