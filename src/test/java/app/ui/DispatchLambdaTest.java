/*
 * Runs single bodies of DispatchLambda, picked by a byte tag or by constructor shape, and one
 * ComposableActions body. Each test feeds a body the captured values it expects, invokes it, and
 * checks what it writes back. Lifecycle bodies observe a Robolectric activity driven through
 * start, resume, pause and stop. Text and menu bodies run inside trees built by
 * Composer.setContent, and drawing bodies paint into bitmaps whose pixels are read back. Every
 * snapshot state shares the policy P, and scope gives an empty task context to bodies that launch
 * work.
 */
package app.ui;

import static android.graphics.Bitmap.Config.ARGB_8888;
import static android.graphics.Color.RED;
import static app.ui.LifecycleEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Icon;
import android.view.textclassifier.TextClassification.Builder;
import java.util.*;
import java.util.stream.IntStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes the Canvas calls in the drawing tests put real pixels into the
 * bitmaps the assertions read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DispatchLambdaTest {
    private static final MutationPolicy P = MutationPolicy.STATE_POLICY;
    /**
     * Its context is always EmptyTaskContext.INSTANCE; the menu, animation and semantics bodies
     * take it as their task scope.
     */
    private final TaskScope scope = () -> EmptyTaskContext.INSTANCE;

    @Test
    public void lifecycleBodies() {
        // The activity is only created here; the later start, resume, pause and stop calls produce
        // the events the registered observers see.
        var run = Robolectric.buildActivity(ComponentActivity.class).create();
        var activity = run.get();
        List<Object> seen = new ArrayList<>();
        // enabled starts as null, so reading false after the stop can only come from the tag 10
        // observer writing it.
        SnapshotMutableState<Object> enabled = new SnapshotMutableState<>(null, P), toggle = new SnapshotMutableState<>(false, P), message = new SnapshotMutableState<>(null, P);
        // Invoking each lambda with null registers its observer and returns the DisposeHandle that
        // later removes it. The tag 0 observer copies every event into seen and adds "disposed"
        // when disposed; the second adds "save" only on ON_STOP.
        var handles = List.of(new DispatchLambda(activity, (Function1) seen::add, (Function0) () -> seen.add("disposed"), (byte) 0),
                new DispatchLambda(activity, ON_STOP, (Function1) e -> seen.add("save")), new DispatchLambda(activity, activity, enabled, (byte) 10))
                .stream().map(d -> (DisposeHandle) d.invoke(null)).toList();
        var shade = shadowOf(activity.getSystemService(NotificationManager.class));
        // With notifications off, the tag 10 observer writes false and the tag 11 toggle will not
        // switch on.
        shade.setNotificationsEnabled(false);
        run.start().resume().pause().stop();
        assertEquals(List.of(ON_START, ON_RESUME, ON_PAUSE, ON_STOP, "save"), seen);
        assertEquals(false, enabled.getValue());
        var download = new DispatchLambda(activity, toggle, message, (byte) 11);
        download.invoke(true);
        assertEquals("Notifications are still disabled. You can enable them in Android settings.", message.getValue());
        // Disposing first means the restart cycle adds no events, so "disposed" stays last in seen
        // and enabled stays false although notifications are now on.
        handles.forEach(DisposeHandle::dispose);
        shade.setNotificationsEnabled(true);
        run.restart().resume().pause().stop();
        assertEquals(List.of("disposed", false, false), List.of(seen.get(seen.size() - 1), enabled.getValue(), toggle.getValue()));
        // With notifications enabled, true switches toggle on and stores the confirmation text;
        // the next call with false turns it off again.
        download.invoke(true);
        assertEquals(List.of(true, "Download notifications are enabled"), List.of(toggle.getValue(), message.getValue()));
        download.invoke(false);
        assertEquals(false, toggle.getValue());
    }

    @Test
    public void textFieldAndStateBodies() {
        List<Object> typed = new ArrayList<>();
        // Composes a single text field holding "hello" whose onValueChange appends each reported
        // text to typed.
        Composer screen = Composer.setContent((c, flags) -> {
            UiHelpers.textField("hello", (Function1) typed::add, null, true, false, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                    null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        });
        // The field's state is reached through the SelectionHandler stored under the "drag"
        // callback of the first composed node.
        var field = ((SelectionHandler) screen.root.children.get(0).callbacks.get("drag")).state;
        // This value keeps the text and changes only the selection, so typed records nothing for
        // it; only the changed text "help" arrives.
        field.onValueChange.invoke(new TextValue("hello", TextRanges.of(1, 3), 0));
        field.onValueChange.invoke(new TextValue("help", TextRanges.of(4, 4), 0));
        assertEquals(List.of("help"), typed);
        var consumed = new BooleanRef();
        var change = new PointerChange(Offset.pack(field.fieldState.getLayoutResult().layout.getPrimaryHorizontal(1), 5));
        // Tag 16 handles one drag step for the field with the default adjustment and sets consumed
        // when it uses the change.
        var drag = new DispatchLambda(new SelectionGesture(field), SelectionAdjustments.DEFAULT, consumed, (byte) 16);
        field.focused = true;
        drag.invoke(change);
        // The pointer sits at the x position of offset 1, so the selection end moves from 4 to 1
        // while its start stays 4, giving (4, 1).
        assertEquals(List.of(true, true, TextRanges.of(4, 1)), List.of(change.consumed, consumed.element, field.getValue().selection));

        var session = new ObjectRef();
        var keyboard = (InputSession) (session.element = new InputSession());
        // Tag 17 applies the commands through EditProcessor and reports the result. The listener
        // writes the text only when it gets the very object held in keyboard.value, so "ok" at
        // index 1 shows the session holds the same value that was passed on.
        new DispatchLambda(new EditProcessor(), (ValueListener) v -> typed.add(keyboard.value == v ? v.text.string : ""), session, (byte) 17)
                .invoke(List.of(new CommitTextCommand("ok", 1)));
        assertEquals("ok", typed.get(1));

        SnapshotMutableState<Object> input = new SnapshotMutableState<>("abc", P), target = new SnapshotMutableState<>(null, P), sink = new SnapshotMutableState<>(null, P);
        SnapshotMutableState<Boolean> editing = new SnapshotMutableState<>(true, P);
        BooleanRef changed = new BooleanRef(), invalidated = new BooleanRef();
        var edit = new EditScope(input, editing, () -> invalidated.element = true);
        // Tag 1 runs the uppercasing Converter, which writes into target, then also writes into
        // sink and sets changed.
        var convert = new DispatchLambda(new Converter(new ValueSink(target), (Function1) v -> v.toString().toUpperCase()), new ValueSink(sink), changed, (byte) 1);
        convert.invoke(edit);
        // One call on "abc" gives "ABC" in both states, sets changed, runs the invalidation
        // callback and ends editing.
        assertEquals(List.of(true, true, false, "ABC", "ABC"), List.of(changed.element, invalidated.element, editing.getValue(), target.getValue(), sink.getValue()));
        input.setValue("XY");
        // editing is already false after the first call, so converting again with "XY" leaves sink
        // at "ABC".
        convert.invoke(edit);
        assertEquals("ABC", sink.getValue());

        var holder = new StateRegistry();
        var entry = new RegistryEntry();
        holder.pending.put("draft", "old");
        // Tag 15 registers entry under the key "draft" in holder, which already has the pending
        // value "old" for that key.
        var register = new DispatchLambda(holder, "draft", entry, (byte) 15);
        var handle = (DisposeHandle) register.invoke(null);
        // A second registration of the same key while the first is live fails with this message,
        // trailing space included.
        assertEquals("Key draft was used multiple times ", assertThrows(IllegalArgumentException.class, () -> register.invoke(null)).getMessage());
        handle.dispose();
        // After disposal, ComposableActions tag 26 saves holder with "draft" mapped to an empty
        // map, not to the pending "old".
        assertEquals(Map.of("draft", Map.of()), new ComposableActions((byte) 26).invoke(null, holder));
    }

    @Test
    public void menuBodies() {
        var context = RuntimeEnvironment.getApplication();
        var manager = new SelectionController(new FieldState());
        // The selection covers "he", so cut and copy entries appear. onValueChange writes back
        // into manager.value so the result of the cut can be read.
        manager.value = new TextValue("hello", TextRanges.of(0, 2), 0);
        manager.clipboard = context.getSystemService(ClipboardManager.class);
        manager.onValueChange = value -> manager.value = value;
        var toolbar = new MenuBuilderScope();
        // Tag 18 fills a MenuBuilderScope with text actions for manager; the lambda is kept so it
        // can be invoked again after the cut.
        var build = new DispatchLambda(manager, scope, context, (byte) 18);
        build.invoke(toolbar);
        var call = new RemoteAction(Icon.createWithResource("a", 1), "Call", "", PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        var phone = new Builder().setLabel("Open").addAction(call).build();
        // Index -1 adds the classification label "Open", and index 0 adds its first action "Call"
        // with its icon.
        toolbar.items.addAll(List.of(new ClassificationItem(phone, -1), new ClassificationItem(phone, 0)));
        var menu = new MenuScope();
        var state = new MenuState();
        state.open = true;
        new DispatchLambda(new ContextMenuModel(toolbar.items), context, state, (byte) 6).invoke(menu);
        Composer screen = Composer.setContent((c, flags) -> {
            menu.entries.forEach(entry -> entry.invoke(c, 0));
            return Unit.INSTANCE;
        });
        // The regex strips node prefixes and type lines, leaving only the labels and the action
        // kinds under them to compare.
        assertEquals("Root\n  Divider\n  Cut\n    Cut\n  Copy\n    Copy\n  Select all\n    SelectAll\n  Divider\n  Open\n  Call\n    Icon(",
                screen.root.print().replaceAll("MenuItem text=|Icon icon=(actionMode)?|Drawable|typ=.*\n", ""));
        // Cutting the 0..2 selection leaves "llo", and the tap also closes the menu.
        screen.root.find("Cut").tap();
        assertEquals(List.of("llo", false), List.of(manager.value.text.string, state.open));
        var collapsed = new MenuBuilderScope();
        build.invoke(collapsed);
        // Building again from the value left by the cut gives Paste, Select all and Autofill at
        // positions 1 to 3.
        assertEquals(List.of("Paste", "Select all", "Autofill"), collapsed.items.subList(1, 4).stream().map(item -> ((MenuItem) item).label).toList());
    }

    /**
     * Draws the tag 5 text body for state, with an empty text value and the identity offset
     * mapping, onto a 60 by 30 bitmap.
     */
    private static Bitmap draw(FieldState state) {
        var bitmap = Bitmap.createBitmap(60, 30, ARGB_8888);
        new DispatchLambda(state, new TextValue("", 0, 0), OffsetMap.IDENTITY, (byte) 5).invoke(new ContentDrawScope(new DrawContext(new Canvas(bitmap)), null, 1, 0));
        return bitmap;
    }

    /**
     * Takes the highest alpha, read from the top byte of each pixel, along row 15 for columns from
     * through to - 1.
     */
    private static int alpha(Bitmap b, int from, int to) {
        return IntStream.range(from, to).map(x -> b.getPixel(x, 15) >>> 24).max().getAsInt();
    }

    @Test
    public void drawingBodies() {
        var state = new FieldState();
        state.layoutResult = LayoutResultProxy.of("hello", 20);
        state.layoutInput = new TextLayoutInput(new TextStyle(20, 400, new SpanStyle(new Color(Color.BLACK))), 1, 15, 30);
        state.setSecondaryRange(TextRanges.of(0, 5));
        var drawn = draw(state);
        // Some column below 15 is fully opaque. From column 16 on, only alpha 51 (0x33) appears,
        // and pixel (25, 15) is black at that alpha.
        assertEquals(List.of(255, 51, 0x33000000), List.of(alpha(drawn, 0, 15), alpha(drawn, 16, 60), drawn.getPixel(25, 15)));
        state.setPrimaryRange(TextRanges.of(0, 5));
        // Adding the primary range over the same characters raises that pixel's alpha to 0x66.
        assertEquals(0x66, draw(state).getPixel(25, 15) >>> 24);

        var field = Bitmap.createBitmap(100, 20, ARGB_8888);
        var canvas = new Canvas(field);
        var padding = new Padding(16, 0);
        // The content callback floods the whole bitmap with RED, so any transparent pixel
        // afterwards was cleared by the body.
        var box = new ContentDrawScope(new DrawContext(canvas), () -> {
            canvas.drawColor(RED);
            return Unit.INSTANCE;
        }, 1, 0);
        new DispatchLambda((Function0) () -> new Size(Offset.pack(40, 10)), padding, Alignments.horizontalStart, (byte) 14).invoke(box);
        // With a 40 by 10 size, horizontal padding of 16 and start alignment, pixels (12, 2) and
        // (59, 4) end up transparent while (11, 2) and (30, 5) stay red.
        assertEquals(List.of(0, 0, RED, RED), List.of(field.getPixel(12, 2), field.getPixel(59, 4), field.getPixel(11, 2), field.getPixel(30, 5)));
        new DispatchLambda((Function0) () -> new Size(0), padding, Alignments.horizontalStart, (byte) 14).invoke(box);
        assertEquals(RED, field.getPixel(30, 2));
    }

    @Test
    public void layoutScrollAndSemanticsBodies() {
        SnapshotMutableFloatState x = new SnapshotMutableFloatState(0), y = new SnapshotMutableFloatState(0);
        var pad = new DispatchLambda(new MeasuredNode(200, 120), x, y, (byte) 12);
        // x = 50 / 200 = 0.25 and y = 1 - 30 / 120 = 0.75, so the vertical fraction is measured
        // from the bottom.
        pad.invoke(new PointerPosition(Offset.pack(50, 30)));
        assertEquals(List.of(0.25f, 0.75f), List.of(x.getFloatValue(), y.getFloatValue()));
        // Both results clamp to 0: x = -5 / 200 is below 0, and so is y = 1 - 130 / 120.
        pad.invoke(new PointerPosition(Offset.pack(-5, 130)));
        assertEquals(List.of(0f, 0f), List.of(x.getFloatValue(), y.getFloatValue()));

        var thumb = new AnchoredState("on");
        thumb.anchors.put("on", 24f);
        thumb.offset = 10;
        var placeable = new Placeable(20, 20);
        var places = new PlacementScope();
        // Horizontal and not looking ahead, tag 7 places the thumb on x at its current offset of
        // 10.
        new DispatchLambda((NodeMeasureScope) () -> false, new AnchoredNode(thumb, Orientation.Horizontal), placeable, (byte) 7).invoke(places);
        assertEquals(List.of(10, 0), List.of(placeable.x, placeable.y));
        // Vertical and looking ahead, tag 7 uses the anchor 24 for the current value "on" instead
        // of the offset.
        new DispatchLambda((NodeMeasureScope) () -> true, new AnchoredNode(thumb, Orientation.Vertical), placeable, (byte) 7).invoke(places);
        assertEquals(List.of(0, 24), List.of(placeable.x, placeable.y));
        List<Object> log = new ArrayList<>();
        PlaceTask task = s -> log.add(s.placingChildren);
        // The first task runs while placingChildren is true, the second list runs after it, and
        // placingChildren is false when the body returns.
        new DispatchLambda(new SnapshotMutableState<>(0, P), new ArrayList<>(List.of(task)), List.of((PlaceTask) s -> log.add("b")), true).invoke(places);
        assertEquals(List.of(true, "b", false), List.of(log.get(0), log.get(1), places.placingChildren));

        // Each pass scrolls by 10 with a logic that consumes delta times share. Only the
        // half-consuming pass adds a completion cause to log, at index 2, because it consumed 5.0
        // of 10.0.
        for (float share : new float[] {1, 0.5f}) {
            var logic = new ScrollLogic(Axis.Vertical, false, delta -> delta * share);
            var job = new StandaloneJob(EmptyTaskContext.INSTANCE, null);
            new DispatchLambda(new ScrollNode(false, logic), null, job, new ScrollSession(logic)).invoke(10f);
            job.invokeOnCompletion((Function1) log::add);
        }
        assertEquals("Scroll animation cancelled because scroll was not consumed (5.0 < 10.0)", ((Throwable) log.get(2)).getMessage());

        var target = new AnimationTarget();
        // Tag 13 animates target to 0.5 and then calls the finishing callback, which logs at index
        // 3.
        new DispatchLambda(scope, target, (Function0) () -> log.add("finished at " + target.value), (byte) 13).invoke(0.5f);
        assertEquals("finished at 0.5", log.get(3));
        var semantics = new SemanticsConfig();
        // Tag 3 stores an ON_CLICK action labelled "Open" in semantics. Invoking that action
        // returns true and calls the ActionState, which logs "opened".
        new DispatchLambda("Open", scope, (ActionState) () -> log.add("opened"), (byte) 3).invoke(semantics);
        var open = (LabeledAction) semantics.values.get(ActionKeys.ON_CLICK);
        assertEquals(List.of("Open", true, "opened"), List.of(open.label, ((Function0) open.action).invoke(), log.get(4)));
    }
}
