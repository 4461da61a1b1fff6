/*
 * Robolectric tests that call the app's suspend bodies directly and check their results and the
 * files they leave behind. The bodies covered are font fetching and loading, template image
 * download and decoding, job slots, reducing flow collectors, file loading, text classification
 * and fling animation. Most bodies get a null or `sink` continuation and return their value at
 * once. The font load instead runs on the main dispatcher, so its test has to pump the main
 * looper. Before each test, `start` serves a temporary folder over `FileServer` and points
 * `DraftEditor` at its base URL; `stop` closes the server afterwards.
 */
package app.ui;

import static app.ui.PreviewExportTest.state;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.graphics.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.textclassifier.*;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuspendPartsTest {
    /**
     * Files written under this root are reachable at the server's base URL plus their relative
     * path, for example `fonts/page.ttf`.
     */
    @Rule public TemporaryFolder served = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Fetched fonts land in this folder under app files. Tests check it for leftover `.ttf` and
     * `.ttf.part` files.
     */
    private final File fonts = new File(context.getFilesDir(), "fonts");
    /**
     * The interceptor's executor is `Runnable::run`, so work dispatched through this scope runs at
     * once on the calling thread. Jobs launched with it have started by the time `invoke` returns.
     */
    private final TaskScope now = () -> new TaskInterceptor(Runnable::run);
    /**
     * Serves as the continuation handed to `invoke` and `emit`. JUnit builds a fresh test instance
     * per method, so a completion attached to it in one test never reaches another.
     */
    private final StandaloneJob sink = new StandaloneJob(EmptyTaskContext.INSTANCE, null);
    private FileServer server;

    @Before
    public void start() throws IOException {
        server = new FileServer(served.getRoot());
        DraftEditor.setBaseUrl(server.baseUrl);
        // Creates the `fonts` subfolder that the `serve("fonts/...")` calls write into.
        served.newFolder("fonts");
    }

    @After
    public void stop() {
        server.close();
    }

    private byte[] asset(String name) throws IOException {
        return context.getAssets().open("fonts/" + name).readAllBytes();
    }

    private File serve(String name, byte[] bytes) throws IOException {
        return Files.write(new File(served.getRoot(), name).toPath(), bytes).toFile();
    }

    private void huge(String name, int megabytes) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(new File(served.getRoot(), name), "rw")) {
            // Sets the length without writing any data, giving a file of exactly that many MiB.
            // For example, `21 << 20` = 22,020,096 bytes, which is just over the 20 MB font limit.
            file.setLength(megabytes << 20);
        }
    }

    private static File png(File file, int width) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Produces a blank 7-pixel-tall PNG. Only the width matters, because the tests read it
            // back after decoding.
            Bitmap.createBitmap(width, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private LoadResult fetch(String family, String url) {
        // The entry's file name is the family plus `.ttf`. In the result, `first` is the font
        // file. `second` is TRUE when this call wrote the file and FALSE when it already existed.
        return (LoadResult) new FontFetcher(new FontEntry(family, family + ".ttf", url), context, null, (byte) 1).invoke(null, null);
    }

    private Object template(String url) {
        // On success this returns the cached `File`; on failure it throws `IllegalStateException`,
        // whose message the tests compare.
        return new TemplateLoader(new TemplateSpec("T", "t.png", url), context, null, (byte) 2).invoke(null, null);
    }

    @Test
    public void bundledFontIsCopiedFromTheAssetsThenCached() throws IOException {
        // An empty URL makes the fetcher copy the bundled asset instead of downloading.
        LoadResult serif = fetch("Noto Serif Tamil", "");
        assertEquals(Boolean.TRUE, serif.second);
        assertArrayEquals(asset("noto_serif_tamil.ttf"), Files.readAllBytes(serif.first.toPath()));
        assertEquals(Boolean.FALSE, fetch("Noto Serif Tamil", "").second);
        // A family with no bundled file of its own receives the Noto Sans Tamil bytes.
        assertArrayEquals(asset("noto_sans_tamil.ttf"), Files.readAllBytes(fetch("Other", "").first.toPath()));
    }

    @Test
    public void downloadsAFontAndRejectsBadOnesLeavingNoFile() throws IOException {
        // The body is an HTML page of more than 2000 bytes. It is large enough not to count as
        // incomplete, so it fails the font-format check instead.
        serve("fonts/page.ttf", ("<html>" + "x".repeat(2000)).getBytes());
        // Keeps the real font's header but cuts the file to 1000 bytes, so it is rejected as
        // incomplete.
        serve("fonts/tiny.ttf", Arrays.copyOf(asset("noto_sans_tamil.ttf"), 1000));
        huge("fonts/huge.ttf", 21);
        // Each pair is a served name followed by the expected message. `none` is never served,
        // which produces the 404.
        String[] cases = {"page", "Server did not return a valid TTF/OTF font", "tiny", "Downloaded font is incomplete",
                "none", "Font server returned HTTP 404", "huge", "Font file is larger than the 20 MB limit"};
        for (int i = 0; i < cases.length; i += 2) {
            String name = cases[i];
            assertEquals(cases[i + 1], assertThrows(IllegalStateException.class, () -> fetch(name, server.baseUrl + "/fonts/" + name + ".ttf")).getMessage());
            // Neither the final file nor its `.part` download may survive a failure.
            assertFalse(new File(fonts, name + ".ttf").exists() || new File(fonts, name + ".ttf.part").exists());
        }
    }

    @Test
    public void fontLoadReportsItsStatusAndFallsBackToNotoSans() throws IOException {
        SnapshotMutableState<String> status = state(""), firstName = state(""), secondName = state("Mine");
        SnapshotMutableState<File> file = state(null);
        SnapshotMutableState<Typeface> typeface = state(null);
        // Each pair is a requested family followed by the expected status. The four runs share
        // every state object, so the second Catamaran run finds the file written by the first.
        // Hind Madurai is not served and ends on the fallback.
        String[] expected = {"Noto Serif Tamil", "Bundled \u00b7 available offline", "Catamaran", "Downloaded \u00b7 saved for offline use",
                "Catamaran", "Available offline \u00b7 cached on this device", "Hind Madurai", "Download failed \u00b7 bundled Noto Sans Tamil fallback is active"};
        // Catamaran is served under `Catamaran-Regular.ttf` with real font bytes, so the download
        // parses.
        serve("fonts/Catamaran-Regular.ttf", asset("noto_sans_tamil.ttf"));
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < expected.length; i += 2) {
            boolean[] done = {false};
            // Runs on `DispatcherPool.main`, and completion flips `done`. Only the family state
            // differs between runs.
            Coroutines.launch((TaskScope) () -> DispatcherPool.main, null, new FontLoadSuspend(context, state(false), state(expected[i]),
                    firstName, state(true), secondName, status, file, typeface, null), 3).invokeOnCompletion((Function1) cause -> done[0] = true);
            // the IO work posts its resumption to the main looper
            for (int w = 0; w < 200 && !done[0]; w++) {
                // `idle` runs what is already queued, and `poll(100)` waits up to 100 ms for
                // resumptions posted from IO threads. At 200 rounds the wait is capped at about 20
                // seconds.
                main.idle();
                main.poll(100);
            }
            assertEquals(expected[i + 1], status.getValue());
            assertEquals(expected[i], firstName.getValue());
            assertNotNull(typeface.getValue());
        }
        assertEquals("Mine", secondName.getValue());
        // The last run fell back, so the file state points at the bundled Noto Sans Tamil in the
        // fonts folder.
        assertEquals(new File(fonts, "NotoSansTamil-Regular.ttf"), file.getValue());
        Object[] told = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .map(n -> n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()).sorted().toArray();
        // Only the Catamaran download and the 404 post notifications; the bundled and cached runs
        // post none. The texts are sorted so the order in which they were posted does not matter.
        assertArrayEquals(new Object[] {"Downloaded and cached on this device.", "Font server returned HTTP 404"}, told);
    }

    @Test
    public void templateIsDownloadedIntoTheCacheAndBadOnesFail() throws Exception {
        String base = server.baseUrl + "/";
        var manager = context.getSystemService(ConnectivityManager.class);
        var network = shadowOf(manager);
        // Gives the active network a capability so the loader sees a connection. The last case in
        // the loop removes the active network info instead.
        network.setNetworkCapabilities(manager.getActiveNetwork(), shadowOf(ShadowNetworkCapabilities.newInstance()).addCapability(12));
        png(new File(served.getRoot(), "sky.png"), 40);
        File cached = new File(context.getCacheDir(), "template_backgrounds/t.png");
        assertEquals(cached, template(base + "sky.png"));
        // `gone.png` would give a 404, yet the call returns the file already cached by the
        // previous line. An existing cache file is returned without downloading.
        assertEquals(cached, template(base + "gone.png"));
        serve("note.png", "not an image".getBytes());
        huge("huge.png", 16);
        // The untrusted host is rejected before any request is made. `huge.png` is 16 MB, over the
        // 15 MB template limit.
        String[] cases = {"http://elsewhere.invalid/sky.png", "Untrusted template image URL", base + "gone.png", "Template server returned HTTP 404",
                base + "huge.png", "Template image exceeds 15 MB limit", base + "note.png", "Downloaded file is not a valid image", base + "sky.png", "No internet connection"};
        for (int i = 0; i < cases.length; i += 2) {
            String url = cases[i];
            cached.delete();
            // The fifth pair, `sky.png`, would otherwise succeed; it fails only because the active
            // network info is cleared.
            if (i == 8) {
                network.setActiveNetworkInfo(null);
            }
            assertEquals(cases[i + 1], assertThrows(IllegalStateException.class, () -> template(url)).getMessage());
            assertFalse(cached.exists() || new File(cached.getPath() + ".part").exists());
        }
    }

    @Test
    public void templateBackgroundIsStoredDecodedAndKeptWhenDecodingFails() throws IOException {
        File image = png(served.newFile(), 3000);
        // The 3000-pixel-wide image comes back 1500 pixels wide after decoding.
        assertEquals(1500, ((Bitmap) new TemplateLoader(context, image, null, (byte) 1).invoke(null, null)).getWidth());
        File stored = new File(context.getFilesDir(), "pixelmill_background.img");
        byte[] before = Files.readAllBytes(image.toPath());
        // The stored copy holds the original PNG bytes, not the decoded bitmap re-encoded.
        assertArrayEquals(before, Files.readAllBytes(stored.toPath()));
        Files.write(image.toPath(), "junk".getBytes());
        assertEquals("Unable to decode template image", assertThrows(IllegalStateException.class,
                () -> new TemplateLoader(context, image, null, (byte) 1).invoke(null, null)).getMessage());
        // A failed decode leaves the stored copy as it was and removes the `.tmp` file it wrote.
        assertArrayEquals(before, Files.readAllBytes(stored.toPath()));
        assertFalse(new File(stored.getPath() + ".tmp").exists());
    }

    @Test
    public void jobsReplaceEachOtherInASlot() {
        // The block always suspends, so every job launched into this slot stays active until it is
        // cancelled.
        JobSlot slot = new JobSlot((scope, c) -> IntrinsicsKt.getCOROUTINE_SUSPENDED());
        assertEquals(true, new TemplateLoader(slot, null).invoke(now, null));
        JobHandle first = (JobHandle) slot.activeJob.get();
        Object[] cause = {null};
        first.invokeOnCompletion((Function1) c -> cause[0] = c);
        assertEquals(true, new TemplateLoader(slot, null).invoke(now, null));
        // The second launch cancels the first job with a `CancellationException` before taking its
        // place.
        assertTrue(cause[0] instanceof CancellationException);
        assertNotSame(first, slot.activeJob.get());
        JobSlot[] taken = {null};
        // The block overwrites `activeJob` when it runs, as if another launcher had won the slot.
        // `invoke` then reports false and leaves `other` in place. The array lets the lambda refer
        // to the slot being constructed.
        taken[0] = new JobSlot((scope, c) -> taken[0].activeJob.getAndSet("other"));
        assertEquals(false, new TemplateLoader(taken[0], null).invoke(now, null));
        assertEquals("other", taken[0].activeJob.get());

        SizedLayout layout = new SizedLayout() {};
        List<Object> ran = new ArrayList<>();
        new FontFetcher(layout, (TaskPayload) (part, on, c) -> ran.add(part + (on == layout ? "L" : "")), null, (byte) 0).invoke(now, null);
        // The payload runs twice, for parts 1 and 2, and both times receives the same layout.
        assertEquals(List.of("1L", "2L"), ran);
    }

    @Test
    public void reducingCollectorControls() {
        JobSlot slot = new JobSlot(null);
        List<Object> seen = new ArrayList<>();
        // Each emit launches this block into the slot. The block records the value and then
        // suspends, so its job stays active.
        ReducingFlowCollector latest = new ReducingFlowCollector(slot, now, (Function2) (v, c) -> seen.add(v) ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : null, (byte) 0);
        latest.emit("a", sink);
        JobHandle first = slot.job;
        first.invokeOnCompletion((Function1) seen::add);
        latest.emit("b", sink);
        // The first job's completion cause lands at index 1, between "a" and "b". This shows the
        // old job is cancelled before the new block runs.
        assertTrue(seen.remove(1) instanceof CollectJob);
        assertNotSame(first, slot.job);

        BooleanValue written = new BooleanValue(false);
        ReducingFlowCollector writes = new ReducingFlowCollector(written, new ClassifierRequest("in", state("ex")),
                state((Function2) (input, extra) -> input.equals("in") && extra.equals("ex")), (byte) 1);
        writes.emit(true, sink);
        assertTrue(written.getValue());
        writes.emit(false, sink);
        assertFalse(written.getValue());

        ReducingFlowCollector drops = new ReducingFlowCollector(new Ref.BooleanRef(), (ValueCollector) (v, c) -> seen.add(v), (SuspendPredicate) (v, c) -> (Integer) v < 3, (byte) 2);
        for (int v : new int[] {1, 2, 3, 1}) {
            // The predicate is `v < 3`. Values 1 and 2 are dropped, then 3 and the later 1 both
            // pass: once a value fails the predicate, nothing more is dropped.
            drops.emit(v, sink);
        }
        TaskInterceptor context = new TaskInterceptor(Runnable::run);
        // The block records the context of its own continuation, which the test expects to be the
        // interceptor passed here.
        ReducingFlowCollector inContext = new ReducingFlowCollector((v, c) -> seen.add(SuspendFrame.contextOf(c)), context);
        inContext.emit("x", sink);
        assertEquals(List.of("a", "b", 3, 1, context), seen);
    }

    @Test
    public void fileReadClassifyAndAnimate() throws Exception {
        png(new File(context.getFilesDir(), "bg.png"), 12);
        SnapshotMutableState<Object> bitmap = state(null);
        List<Object> told = new ArrayList<>();
        CountDownLatch ended = new CountDownLatch(1);
        sink.invokeOnCompletion((Function1) c -> { ended.countDown(); return null; });
        // Returns the suspended marker at once; the IO work then completes `sink`. The callback
        // receives the file name joined with the found flag.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), FileLoaders.load(context, "bg.png", bitmap, (file, found) -> told.add(file.getName() + found), DispatcherPool.io, sink));
        assertTrue(ended.await(10, TimeUnit.SECONDS));
        assertEquals(12, ((Bitmap) bitmap.getValue()).getWidth());
        assertEquals(List.of("bg.pngtrue"), told);

        TextClassification found = new TextClassification.Builder().build(), classified = new TextClassification.Builder().build();
        // The first round gives the suggestion a classification, which the holder keeps. The
        // second gives none, so the classifier's `classifyText` result is used.
        for (TextClassification bundled : new TextClassification[] {found, null}) {
            SelectionHolder holder = new SelectionHolder();
            TextClassifier classifier = new TextClassifier() {
                public TextSelection suggestSelection(TextSelection.Request request) {
                    return new TextSelection.Builder(0, 5).setTextClassification(bundled).build();
                }
                public TextClassification classifyText(TextClassification.Request request) {
                    return classified;
                }
            };
            // The packed range (1, 2) is widened to the suggested (0, 5).
            RangeValue range = (RangeValue) new TextClassifySuspend("hello world", Ranges.pack(1, 2), holder, null).invoke(classifier, sink);
            assertEquals(Ranges.pack(0, 5), range.packedValue);
            assertSame(bundled == null ? classified : found, holder.lastClassification.getValue().classification);
        }

        float[] moved = {0};
        AnimationController flinging = new AnimationController() {
            public TaskContext getDispatchContext() {
                return new TaskInterceptor(Runnable::run);
            }
            public float fling(AnimationParams scope, float velocity) {
                // `scrollBy` returns its argument here, so `moved` holds the velocity handed to
                // `fling`. `fling` returns a quarter of it as the remaining velocity.
                moved[0] = scope.scrollBy(velocity);
                return velocity / 4;
            }
        };
        LongHolder velocity = new LongHolder(IntSpan.copy(0, 1, 9, 0));
        new AnimateFloatSuspend(new AnimationDriver(flinging, Axis.Horizontal, true), velocity, IntSpan.copy(0, 100, 7, 0), null)
                .invoke((AnimationParams) delta -> delta, sink);
        // An input of 100 arrives at `fling` as -100. The remaining -25 is written back as 25, and
        // the holder's other fields keep 9 rather than the 7 of the input.
        assertEquals(-100, moved[0], 0);
        assertEquals(IntSpan.copy(0, 25, 9, 0), velocity.value);
        assertEquals(16, FlowConstants.DefaultConcurrency);
    }
}
