package app.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextSelection;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoroutinePartsTest {
    private final StandaloneJob sink = new StandaloneJob(EmptyTaskContext.INSTANCE, null);
    private final TaskScope now = TemplateLoaderTest.NOW;

    @Test
    public void fontFetcherVariant0LaunchesBothPartsForItsLayout() {
        SizedLayout layout = new SizedLayout() {};
        List<String> ran = new ArrayList<>();
        TaskPayload payload = (part, on, c) -> ran.add(part + (on == layout ? " layout" : ""));
        new FontFetcher(layout, payload, null, (byte) 0).invoke(now, null);
        assertEquals(List.of("1 layout", "2 layout"), ran);
    }

    @Test
    public void reducingCollectorControls() {
        JobSlot slot = new JobSlot(null);
        List<Object> seen = new ArrayList<>();
        ReducingFlowCollector latest = new ReducingFlowCollector(slot, now, (Invokable) (v, c) -> seen.add(v) ? iq.COROUTINE_SUSPENDED : null, (byte) 0);
        latest.emit("a", sink);
        JobHandle first = slot.job;
        Object[] cause = {null};
        first.invokeOnCompletion((k40) c -> cause[0] = c);
        latest.emit("b", sink);
        assertTrue(cause[0] instanceof CollectJob);
        assertEquals(List.of("a", "b"), seen);
        assertNotSame(first, slot.job);

        BooleanValue written = new BooleanValue(false);
        vy0<Object> predicate = FontLoadingTest.state((Invokable) (input, extra) -> input.equals("in") && extra.equals("ex"));
        ReducingFlowCollector writes = new ReducingFlowCollector(written, new ClassifierRequest("in", FontLoadingTest.state("ex")), predicate, (byte) 1);
        writes.emit(true, sink);
        assertTrue(written.getValue());
        writes.emit(false, sink);
        assertFalse(written.getValue());

        seen.clear();
        ReducingFlowCollector drops = new ReducingFlowCollector(new BooleanFlag(), (ValueCollector) (v, c) -> seen.add(v), (SuspendPredicate) (v, c) -> (Integer) v < 3, (byte) 2);
        for (int v : new int[] {1, 2, 3, 1}) {
            drops.emit(v, sink);
        }
        assertEquals(List.of(3, 1), seen);

        TaskInterceptor context = new TaskInterceptor(Runnable::run);
        ReducingFlowCollector inContext = new ReducingFlowCollector((v, c) -> seen.add(SuspendFrame.contextOf(c)), context);
        inContext.emit("x", sink);
        assertSame(context, seen.get(2));
        assertEquals(1, inContext.getLabel());
    }

    @Test
    public void fileReadClassifyAnimateAndFlowConstants() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TemplateLoaderTest.png(new File(context.getFilesDir(), "bg.png"), 12, 7);
        vy0<Object> bitmap = FontLoadingTest.state(null);
        Object[] told = {null, null};
        CountDownLatch ended = new CountDownLatch(1);
        sink.invokeOnCompletion((k40) c -> { ended.countDown(); return null; });
        assertSame(iq.COROUTINE_SUSPENDED, FileLoaders.load(context, "bg.png", bitmap, (file, found) -> { told[0] = file.getName(); told[1] = found; }, DispatcherPool.io, sink));
        assertTrue(ended.await(10, TimeUnit.SECONDS));
        assertEquals(12, ((Bitmap) bitmap.getValue()).getWidth());
        assertArrayEquals(new Object[] {"bg.png", true}, told);

        TextClassification found = new TextClassification.Builder().setText("suggested").build();
        TextClassification classified = new TextClassification.Builder().setText("classified").build();
        for (boolean bundled : new boolean[] {true, false}) {
            SelectionHolder holder = new SelectionHolder();
            TextClassifier classifier = new TextClassifier() {
                @Override
                public TextSelection suggestSelection(TextSelection.Request request) {
                    return new TextSelection.Builder(0, 5).setTextClassification(bundled ? found : null).build();
                }

                @Override
                public TextClassification classifyText(TextClassification.Request request) {
                    return classified;
                }
            };
            RangeValue range = (RangeValue) new TextClassifySuspend("hello world", Ranges.pack(1, 2), holder, null).invoke(classifier, sink);
            assertEquals(Ranges.pack(0, 5), range.packedValue);
            assertSame(bundled ? found : classified, holder.lastClassification.getValue().classification);
        }

        float[] moved = {0};
        AnimationController flinging = new AnimationController() {
            public TaskContext getDispatchContext() {
                return new TaskInterceptor(Runnable::run);
            }

            public float fling(AnimationParams scope, float velocity) {
                moved[0] = scope.scrollBy(velocity);
                return velocity / 4;
            }
        };
        LongHolder velocity = new LongHolder(IntSpan.copy(0, 1, 9, 0));
        new AnimateFloatSuspend(new AnimationDriver(flinging, Axis.Horizontal, true), velocity, IntSpan.copy(0, 100, 7, 0), null)
                .invoke((AnimationParams) delta -> delta, new StandaloneJob(EmptyTaskContext.INSTANCE, null));
        assertEquals(-100, moved[0], 0);
        assertEquals(25, IntSpan.x(velocity.value), 0);
        assertEquals(9, IntSpan.y(velocity.value), 0);

        assertTrue(FlowConstants.DefaultConcurrency >= 0);
    }
}
