/*
 * Runs one of nineteen lambda bodies from a single Function1, chosen by the byte kind: eighteen
 * numbered cases plus a default. Each body reads the captured objects first, second and third as
 * its own types, and takes the invoke argument as its receiver or value. The specialised
 * constructors fix kind to 2, 4, 8 or 9, while the general one takes kind as a parameter, so
 * callers must pair each kind with captures of the types its case casts to. The bodies cover
 * lifecycle observers with dispose handles, text edit and selection updates, scroll dispatch,
 * highlight and text drawing, context menu building, child placement and label gap clipping.
 */
package app.ui;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.math.MathKt;

// Holds the captured values of several lambdas; kind selects which body runs.
public final class DispatchLambda implements Function1 {
    /**
     * Chooses the switch case in invoke; any value outside 0 to 17, negatives included, falls to
     * the default body that builds the selection menu.
     */
    public final byte kind;
    /**
     * The three captures have no fixed type: each case casts them differently, so a constructor
     * call whose captures do not match its kind fails with ClassCastException on the first invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Captures for kind 9: the lifecycle owner, the event to watch and the event callback. The
     * callback goes into second and the event into third, matching the casts in case 9.
     */
    public DispatchLambda(LifecycleHolder first, LifecycleEvent third, Function1 second) {
        kind = 9;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Copies the fields into locals, then dispatches on kind. Most cases return Unit; the
     * lifecycle cases 0, 9 and 10 return a handle, and case 15 returns a handle that stays null on
     * a duplicate key if failWithKey returns.
     */
    @Override
    public final Object invoke(Object it) {
        byte kind = this.kind;
        // Serves as the vertical offset in case 7 when the node is not vertically oriented.
        float zero = 0.0F;
        // Only case 15 assigns this, so every other case either returns Unit or its own handle.
        DisposeHandle handle = null;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                {
                    LifecycleHolder owner = (LifecycleHolder) firstValue;
                    Function1 onEvent = (Function1) secondValue;
                    Function0 onDispose = (Function0) thirdValue;
                    EffectScope scope = (EffectScope) it;
                    // Wraps onEvent in an observer and registers it on the owner's lifecycle, then
                    // returns a handle built from onDispose, the owner and that same observer
                    // instance.
                    ObserverLambda observer = new ObserverLambda(onEvent, (byte) 0);
                    owner.getLifecycle().addObserver(observer);
                    return new DisposeHandle(onDispose, owner, observer, (byte) 0);
                }
            case 1:
                {
                    Converter converter = (Converter) firstValue;
                    ValueSink sink = (ValueSink) secondValue;
                    BooleanRef changed = (BooleanRef) thirdValue;
                    EditScope scope = (EditScope) it;
                    // Binding runs before the input is read, so the conversion sees the scope as
                    // tied to the converter's target.
                    Bindings.bind(scope, converter.target);
                    ReadableState input = scope.input;
                    Object converted = converter.convert(input.getValue());
                    // Writes happen only when conversion changed the value by equals: the target
                    // and the sink both get it, editing ends and the scope is invalidated. If the
                    // converter returns an equal value, no state is touched and changed keeps its
                    // old value.
                    if (!Intrinsics.areEqual(converted, input.getValue())) {
                        converter.target.state.setValue(converted);
                        sink.state.setValue(converted);
                        scope.editing.setValue(Boolean.FALSE);
                        scope.invalidation.invalidate();
                        changed.element = true;
                    }
                    return unit;
                }
            case 2:
                {
                    Function1 onTextChange = (Function1) secondValue;
                    MutableValue valueState = (MutableValue) firstValue;
                    MutableValue textState = (MutableValue) thirdValue;
                    TextValue value = (TextValue) it;
                    valueState.setValue(value);
                    // The old text is compared before textState is overwritten, so onTextChange
                    // fires only when the string itself changed. For example, moving the cursor
                    // inside "ab" stores the new value and text but skips the callback, while
                    // typing "abc" invokes it with "abc".
                    boolean same = Intrinsics.areEqual((String) textState.getValue(), value.annotated.text);
                    StyledText annotated = value.annotated;
                    textState.setValue(annotated.text);
                    if (!same) {
                        onTextChange.invoke(annotated.text);
                    }
                    return unit;
                }
            case 3:
                {
                    String label = (String) firstValue;
                    TaskScope scope = (TaskScope) secondValue;
                    ActionState state = (ActionState) thirdValue;
                    SemanticsReceiver receiver = (SemanticsReceiver) it;
                    ScopedLambda action = new ScopedLambda(scope, state, (byte) 6);
                    PropertyRef[] properties = SemanticsDelegates.properties;
                    // Puts the label and a scoped action over the task scope and action state
                    // under the primaryAction key, replacing whatever the receiver held for that
                    // key.
                    receiver.set(SemanticsActionKeys.primaryAction, new LabeledAction(label, action));
                    return unit;
                }
            case 4:
                {
                    ScrollNode node = (ScrollNode) firstValue;
                    CancellableJob job = (CancellableJob) secondValue;
                    ScrollSession session = (ScrollSession) thirdValue;
                    float delta = (Float) it;
                    float sign;
                    // The sign flips the incoming delta into the logic's direction; it is -1
                    // unless the node scrolls in reverse.
                    if (node.reverseDirection) {
                        sign = 1.0F;
                    } else {
                        sign = -1.0F;
                    }
                    float scaled = sign * delta;
                    ScrollLogic logic = node.scrollLogic;
                    long offset = logic.toOffset(logic.reverse(scaled));
                    ScrollLogic sessionLogic = session.logic;
                    // The dispatched amount is converted back to a float and multiplied by the
                    // same sign. Since the sign squared is 1, this returns consumed to the
                    // direction of delta, so the comparison below uses magnitudes on equal terms.
                    float consumed = logic.toFloat(logic.reverseOffset(sessionLogic.dispatchScroll(sessionLogic.scrollScope, offset, 1))) * sign;
                    // If less than the requested distance was consumed, the animation job is
                    // cancelled. For example, if delta is 10 and the dispatch reports 6 consumed,
                    // 6 < 10, so the job is cancelled with the message "(6.0 < 10.0)".
                    if (Math.abs(consumed) < Math.abs(delta)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                + delta + ")";
                        CancellationException cancellation = new CancellationException(message);
                        // Fixes the cause as null; Throwable allows initCause only once, so no
                        // cause can be attached afterwards.
                        cancellation.initCause(null);
                        job.cancel(cancellation);
                    }
                    return unit;
                }
            case 5:
                {
                    TextFieldState state = (TextFieldState) firstValue;
                    long selection = ((TextValue) secondValue).selection;
                    OffsetMapping mapping = (OffsetMapping) thirdValue;
                    DrawScope scope = (DrawScope) it;
                    // Without a text layout result nothing is drawn, neither highlights nor text.
                    TextLayoutHolder holder = state.layoutResult();
                    if (holder != null) {
                        Canvas canvas = scope.getDrawContext().getCanvas();
                        long primary = ((TextRange) state.primaryHighlight.getValue()).packed;
                        long secondary = ((TextRange) state.secondaryHighlight.getValue()).packed;
                        TextLayout layout = holder.layout;
                        MultiParagraph paragraphs = layout.paragraphs;
                        TextLayoutInput input = layout.input;
                        Paint paint = state.highlightPaint;
                        long highlightColor = state.highlightColor;
                        // Only one range is highlighted, chosen in priority order: the primary
                        // highlight, then the secondary one, then the field's own selection. A
                        // non-collapsed primary range hides both of the others.
                        if (!TextRange.isCollapsed(primary)) {
                            paint.setColor(highlightColor);
                            int start = mapping.toTransformed(TextRange.start(primary));
                            int end = mapping.toTransformed(TextRange.end(primary));
                            // Ranges are mapped into transformed text first. If both ends map to
                            // the same offset, the range is invisible there and no path is drawn.
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint);
                            }
                        } else if (!TextRange.isCollapsed(secondary)) {
                            long textColor = input.style.getColor();
                            Color color = new Color(textColor);
                            // A style color equal to 16 is treated as absent, so resolved falls
                            // back to Color.DEFAULT.
                            if (textColor == 16L) {
                                color = null;
                            }
                            long resolved;
                            if (color != null) {
                                resolved = color.value;
                            } else {
                                resolved = Color.DEFAULT;
                            }
                            // The secondary highlight reuses the text color at a fifth of its
                            // alpha. For example, an opaque color with alpha 1.0 is drawn at alpha
                            // 0.2.
                            paint.setColor(Color.withAlpha(Color.alpha(resolved) * 0.2F, resolved));
                            int start = mapping.toTransformed(TextRange.start(secondary));
                            int end = mapping.toTransformed(TextRange.end(secondary));
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint);
                            }
                        } else if (!TextRange.isCollapsed(selection)) {
                            paint.setColor(highlightColor);
                            int start = mapping.toTransformed(TextRange.start(selection));
                            int end = mapping.toTransformed(TextRange.end(selection));
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint);
                            }
                        }
                        long layoutSize = layout.size;
                        MultiParagraph measured = layout.paragraphs;
                        // Clip to the layout bounds when the text overflows them.
                        int clip;
                        // The packed layout size holds width in the high 32 bits and height in the
                        // low. Clipping applies when the paragraphs are wider or taller than that
                        // size, or exceeded the line limit, unless input.overflow is 3. For
                        // example, a 100 by 50 layout over paragraphs 100 wide and 80 tall sets
                        // clip to 1.
                        if ((!((int) (layoutSize >> 32) < measured.width) && !measured.exceededMaxLines
                                && !((int) (layoutSize & 0xffffffffL) < measured.height) ? 0 : 1) != 0
                                && input.overflow != 3) {
                            clip = 1;
                        } else {
                            clip = 0;
                        }
                        if (clip != 0) {
                            long clipSize = layout.size;
                            // Rebuilds the size as a packed pair of float bits, with the int width
                            // and height widened to float, so the rectangle spans from the origin
                            // to the layout's width and height.
                            Rect bounds = Geometry.rect(0L,
                                    (long) Float.floatToRawIntBits((int) (clipSize >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (clipSize & 0xffffffffL)) & 0xffffffffL);
                            canvas.save();
                            Canvas.clipToRect(canvas, bounds);
                        }
                        SpanStyle spanStyle = input.style.spanStyle;
                        Shadow shadowValue = spanStyle.shadow;
                        Foreground foreground = spanStyle.foreground;
                        // Missing shadow, decoration and draw style fall back to NONE, NONE and
                        // FillStyle, so the paint calls below never receive a null for these.
                        Shadow shadow = shadowValue == null ? Shadow.NONE : shadowValue;
                        Decoration decorationValue = spanStyle.decoration;
                        Decoration decoration = decorationValue == null ? Decoration.NONE : decorationValue;
                        DrawStyle drawStyleValue = spanStyle.drawStyle;
                        DrawStyle drawStyle = drawStyleValue == null ? FillStyle.INSTANCE : drawStyleValue;
                        // The finally block restores the clip save only when one was made, keeping
                        // save and restore balanced even if painting throws.
                        try {
                            Brush brush = foreground.getBrush();
                            UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                            // A brush foreground paints every paragraph in one call. The alpha
                            // comes from the foreground unless it is the unspecified instance, in
                            // which case it is 1.0.
                            if (brush != null) {
                                MultiParagraph.paint(paragraphs, canvas, brush, foreground != unspecified ? foreground.getAlpha() : 1.0F, decoration, shadow, drawStyle);
                            } else {
                                long color;
                                if (foreground != unspecified) {
                                    color = foreground.getColor();
                                } else {
                                    color = Color.DEFAULT;
                                }
                                canvas.save();
                                ArrayList infos = paragraphs.infos;
                                int count = infos.size();
                                // Each paragraph is painted at the current origin, then the canvas
                                // moves down by its height so the next one is drawn below it. For
                                // example, with heights 20 and 30 the second is drawn at y 20; the
                                // restore afterwards discards the total 50 offset.
                                for (int index = 0; index < count; index++) {
                                    ParagraphInfo info = (ParagraphInfo) infos.get(index);
                                    info.paragraph.paint(canvas, color, decoration, shadow, drawStyle);
                                    canvas.translate(0.0F, info.paragraph.getHeight());
                                }
                                canvas.restore();
                            }
                        } finally {
                            if (clip != 0) {
                                canvas.restore();
                            }
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    ContextMenuModel model = (ContextMenuModel) firstValue;
                    Context context = (Context) secondValue;
                    MenuState menuState = (MenuState) thirdValue;
                    MenuScope scope = (MenuScope) it;
                    List components = model.components;
                    int size = components.size();
                    // Components are added in list order. Plain items, classification entries and
                    // separators each take their own path; a component of any other type adds
                    // nothing.
                    for (int i = 0; i < size; i++) {
                        MenuComponent component = (MenuComponent) components.get(i);
                        if (component instanceof MenuItem) {
                            MenuItem item = (MenuItem) component;
                            LabelLambda label = new LabelLambda(item, (byte) 3);
                            ComposableLambda icon;
                            // An icon value of 0 means the item gets no icon slot at all.
                            if (item.icon == 0) {
                                icon = null;
                            } else {
                                IconLambda iconContent = new IconLambda(item, (byte) 0);
                                icon = new ComposableLambda(-1930700965, true, iconContent);
                            }
                            MenuScope.addItem(scope, label, icon, new ScopedLambda(item, menuState, (byte) 9), 6);
                        } else if (component instanceof ClassificationItem) {
                            // Classification entries are added only from API 28, where
                            // TextClassification.getActions exists, and only when a context is
                            // available.
                            if (Build.VERSION.SDK_INT >= 28) {
                                ClassificationItem classificationItem = (ClassificationItem) component;
                                if (context != null) {
                                    int index = classificationItem.index;
                                    TextClassification classification = classificationItem.classification;
                                    // A negative index uses the classification's own label and
                                    // icon, with a click handler built from the context and the
                                    // classification. Any other index picks that RemoteAction from
                                    // getActions.
                                    if (index < 0) {
                                        LabelLambda label = new LabelLambda(classification, (byte) 21);
                                        Drawable drawable = classification.getIcon();
                                        ComposableLambda icon;
                                        if (drawable != null) {
                                            IconLambda iconContent = new IconLambda(drawable, (byte) 4);
                                            icon = new ComposableLambda(-1123224187, true, iconContent);
                                        } else {
                                            icon = null;
                                        }
                                        MenuScope.addItem(scope, label, icon, new ScopedLambda(context, classification, (byte) 20), 6);
                                    } else {
                                        RemoteAction action = (RemoteAction) classification.getActions().get(index);
                                        // The action at index 0 always shows its icon; later
                                        // actions show one only if shouldShowIcon returns true.
                                        int primary = index == 0 ? 1 : 0;
                                        LabelLambda label = new LabelLambda(action, (byte) 22);
                                        ComposableLambda icon;
                                        if (primary == 0 && !action.shouldShowIcon()) {
                                            icon = null;
                                        } else {
                                            IconLambda iconContent = new IconLambda(action, (byte) 5);
                                            icon = new ComposableLambda(-1261173016, true, iconContent);
                                        }
                                        MenuScope.addItem(scope, label, icon, new ActionLambda(action, (byte) 22), 6);
                                    }
                                }
                            }
                        } else if (component instanceof MenuSeparator) {
                            // Separators go straight into the scope's entries as the shared
                            // divider, without an addItem call.
                            scope.entries.add(MenuDividers.DIVIDER);
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    MeasureScope measureScope = (NodeMeasureScope) firstValue;
                    AnchoredNode node = (AnchoredNode) secondValue;
                    Placeable placeable = (Placeable) thirdValue;
                    PlacementScope placement = (PlacementScope) it;
                    boolean lookingAhead = measureScope.isLookingAhead();
                    AnchoredState state = node.state;
                    float offset;
                    // During lookahead the node is placed at the anchor position for the target
                    // value rather than at the live offset, so lookahead measures the settled
                    // position.
                    if (lookingAhead) {
                        offset = state.getAnchors().positionOf(node.state.targetValue.getValue());
                    } else {
                        offset = state.requireOffset();
                    }
                    Orientation orientation = node.orientation;
                    // The offset moves only the oriented axis, and both coordinates are rounded.
                    // For example, offset 12.6 on a horizontal node places at (13, 0).
                    float x = orientation == Orientation.Horizontal ? offset : 0.0F;
                    float y = orientation == Orientation.Vertical ? offset : zero;
                    // The flag is raised only for the duration of the place call and cleared right
                    // after.
                    placement.placingChildren = true;
                    PlacementScope.place(placement, placeable, MathKt.roundToInt(x), MathKt.roundToInt(y));
                    placement.placingChildren = false;
                    return unit;
                }
            case 8:
                {
                    ValueReader reader = (MutableValue) firstValue;
                    ArrayList list = (ArrayList) secondValue;
                    List list1 = (List) thirdValue;
                    PlacementScope placement = (PlacementScope) it;
                    // All tasks in list are placed before any in list1, each in list order, while
                    // placingChildren is true; reader's value is read only after both loops
                    // finish.
                    placement.placingChildren = true;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((PlaceTask) list.get(i)).placeIn(placement);
                    }
                    int size1 = list1.size();
                    for (int i = 0; i < size1; i++) {
                        ((PlaceTask) list1.get(i)).placeIn(placement);
                    }
                    placement.placingChildren = false;
                    reader.getValue();
                    return unit;
                }
            case 9:
                {
                    LifecycleHolder owner = (LifecycleHolder) firstValue;
                    LifecycleEvent event = (LifecycleEvent) thirdValue;
                    Function1 onEvent = (Function1) secondValue;
                    EffectScope scope = (EffectScope) it;
                    // The ObjectRef is created empty and shared by the observer and the returned
                    // handle, so both see whatever value either one stores in it.
                    ObjectRef ref = new ObjectRef();
                    EventObserver observer = new EventObserver(event, ref, onEvent);
                    owner.getLifecycle().addObserver(observer);
                    return new DisposeHandle(owner, observer, ref);
                }
            case 10:
                {
                    LifecycleHolder owner = (LifecycleHolder) firstValue;
                    Context context = (Context) secondValue;
                    MutableValue state = (MutableValue) thirdValue;
                    EffectScope scope = (EffectScope) it;
                    // Observes the owner's lifecycle with an observer over the context and state,
                    // and returns a handle for the same owner and observer.
                    ContextObserver observer = new ContextObserver(context, state, (byte) 1);
                    owner.getLifecycle().addObserver(observer);
                    return new ObserverHandle(owner, observer, (byte) 3);
                }
            case 11:
                {
                    Context context = (Context) firstValue;
                    MutableValue enabledState = (MutableValue) secondValue;
                    MutableValue messageState = (MutableValue) thirdValue;
                    // Notifications count as enabled only when the argument is true and the system
                    // check passes. The && short-circuits, so a false argument skips the system
                    // check.
                    enabledState.setValue((Boolean) it && Tools.notificationsEnabled(context));
                    // The message reads back the value just stored, so it always agrees with
                    // enabledState.
                    messageState.setValue(((Boolean) enabledState.getValue()).booleanValue() ? "Download notifications are enabled"
                            : "Notifications are still disabled. You can enable them in Android settings.");
                    return unit;
                }
            case 12:
                {
                    SizedLayout layout = (SizedLayout) firstValue;
                    FloatHolder xFraction = (FloatHolder) secondValue;
                    FloatHolder yFraction = (FloatHolder) thirdValue;
                    PointerPosition pointer = (PointerPosition) it;
                    // Pointer offset packs x and y as float bits in its high and low halves, and
                    // the layout size packs int width and height the same way. x becomes the
                    // fraction across the width, clamped to 0 to 1.
                    float x = Utils.clamp(Float.intBitsToFloat((int) (pointer.offset >> 32)) / (int) (((MeasuredNode) layout).size >> 32), 0.0F, 1.0F);
                    List options = Tools.options;
                    xFraction.setFloat(x);
                    // y is inverted, so the top edge gives 1 and the bottom gives 0. For example,
                    // a 200 by 100 layout with the pointer at (50, 25) gives x 0.25 and y 0.75.
                    yFraction.setFloat(Utils.clamp(1.0F
                            - Float.intBitsToFloat((int) (pointer.offset & 0xffffffffL)) / (int) (((MeasuredNode) layout).size & 0xffffffffL),
                            0.0F, 1.0F));
                    return unit;
                }
            case 13:
                {
                    TaskScope scope = (TaskScope) firstValue;
                    AnimationTarget target = (AnimationTarget) secondValue;
                    Function0 onFinished = (Function0) thirdValue;
                    float value = (Float) it;
                    // Starts the animation toward value in the task scope and attaches a
                    // completion handler holding the target and onFinished to the launched job.
                    Launcher.launch(scope, null, new AnimateBlock(target, value, null), 3).invokeOnCompletion(new CompletionLambda(target, onFinished, (byte) 1));
                    return unit;
                }
            case 14:
                {
                    Function0 labelSize = (Function0) firstValue;
                    Padding padding = (Padding) secondValue;
                    HorizontalAlignment alignment = (HorizontalAlignment) thirdValue;
                    ContentDrawScope scope = (ContentDrawScope) it;
                    long size = ((Size) labelSize.invoke()).packed;
                    float labelWidth = Float.intBitsToFloat((int) (size >> 32));
                    if (labelWidth > 0.0F) {
                        // Cut a gap behind the label out of what is drawn next.
                        float gap = scope.toPx(4.0F);
                        CanvasDrawScope drawScope = scope.drawScope;
                        // Both paddings are converted to pixels using the current layout
                        // direction, so start and end swap sides in right-to-left layouts.
                        float startPadding = scope.toPx(padding.start(scope.getLayoutDirection()));
                        float endPadding = scope.toPx(padding.end(scope.getLayoutDirection()));
                        // Aligns the rounded label width inside the width left after both
                        // paddings, then shifts by the start padding. For example, a 40 wide label
                        // in a 200 wide area with 16 of padding on each side starts at 16 if align
                        // returns 0.
                        float left = alignment.align(MathKt.roundToInt(labelWidth),
                                MathKt.roundToInt(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - startPadding - endPadding), scope.getLayoutDirection())
                                + startPadding;
                        float halfWidth = labelWidth / 2.0F;
                        float center = left + halfWidth;
                        // The cut spans the label plus the gap on each side, clamped to the
                        // drawing width. Continuing the example with a gap of 4 pixels, the cut
                        // runs from 12 to 60.
                        float rawLeft = center - halfWidth - gap;
                        float cutLeft = rawLeft < 0.0F ? 0.0F : rawLeft;
                        float rawRight = center + halfWidth + gap;
                        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                        float cutRight = rawRight > width ? width : rawRight;
                        float labelHeight = Float.intBitsToFloat((int) (size & 0xffffffffL));
                        // The band is centred on y 0, reaching half the label height above and
                        // below the top edge.
                        float top = -labelHeight / 2.0F;
                        float bottom = labelHeight / 2.0F;
                        DrawContext context = drawScope.context;
                        // The draw size is saved before the canvas save, so the finally block can
                        // restore both the canvas and the size even if drawContent throws.
                        long savedSize = context.getSize();
                        context.getCanvas().save();
                        try {
                            ((DrawContext) ((DrawTransform) context.transform).context).getCanvas().clipRect(cutLeft, top, cutRight, bottom, 0);
                            scope.drawContent();
                        } finally {
                            DrawUtil.restore(context, savedSize);
                        }
                    } else {
                        // A label width of 0 or less draws the content with no gap cut.
                        scope.drawContent();
                    }
                    return unit;
                }
            case 15:
                {
                    StateRegistry registry = (StateRegistry) firstValue;
                    RegistryEntry entry = (RegistryEntry) thirdValue;
                    EffectScope scope = (EffectScope) it;
                    KeyMap entries = registry.entries;
                    // Each key may be registered only once. A new key is removed from pending,
                    // stored with its entry and returned as a disposable handle; a repeated key
                    // goes to failWithKey with a message naming it.
                    if (!entries.containsKey(secondValue)) {
                        registry.pending.remove(secondValue);
                        entries.put(secondValue, entry);
                        handle = new DisposeHandle(registry, secondValue, entry, (byte) 2);
                    } else {
                        Rules.failWithKey("Key ", secondValue, " was used multiple times ");
                    }
                    return handle;
                }
            case 16:
                {
                    SelectionGesture gesture = (SelectionGesture) firstValue;
                    Rules adjustment = (Rules) secondValue;
                    BooleanRef consumed = (BooleanRef) thirdValue;
                    PointerChange change = (PointerChange) it;
                    long position = change.position;
                    SelectionManager manager = (SelectionManager) gesture.manager;
                    TextFieldState fieldState;
                    int handled;
                    // Selection is updated only when the field is focused, its text is not empty,
                    // and it has a field state whose layout result exists. fieldState is assigned
                    // inside the condition, just before its layout is checked.
                    if (manager.isFocused() && manager.getValue().annotated.text.length() != 0 && (fieldState = manager.fieldState) != null && fieldState.layoutResult() != null) {
                        gesture.updateSelection(manager.getValue(), position, false, adjustment);
                        handled = 1;
                    } else {
                        handled = 0;
                    }
                    // Only a handled drag consumes the pointer change and sets the shared flag;
                    // otherwise the event is left for other handlers.
                    if (handled != 0) {
                        change.consume();
                        consumed.element = true;
                    }
                    return unit;
                }
            case 17:
                {
                    EditProcessor processor = (EditProcessor) firstValue;
                    ValueListener listener = (ValueListener) secondValue;
                    ObjectRef sessionRef = (ObjectRef) thirdValue;
                    List commands = (List) it;
                    // The session is read from the shared ref on each call, so it can be absent,
                    // for example before one has been stored.
                    InputSession session = (InputSession) sessionRef.element;
                    TextValue value = processor.apply(commands);
                    // The edited value goes to the active input session first, when there is one,
                    // and then to the listener.
                    if (session != null) {
                        session.update(null, value);
                    }
                    listener.onValueChange(value);
                    return unit;
                }
            default:
                {
                    SelectionManager manager = (SelectionManager) firstValue;
                    TaskScope scope = (TaskScope) secondValue;
                    Context context = (Context) thirdValue;
                    MenuBuilderScope builder = (MenuBuilderScope) it;
                    // items and menu refer to the same builder list, so all entries land in one
                    // list, framed by the separator added first and again at the end.
                    ItemList items = builder.items;
                    ItemList menu = builder.items;
                    MenuSeparator separator = MenuSeparator.INSTANCE;
                    items.add(separator);
                    MenuAction autofillBeforeCut = MenuAction.Autofill;
                    // Cut needs a non-collapsed selection, an editable field and a clipboard. Its
                    // click handler is built even when the item is left out.
                    int canCut = !TextRange.isCollapsed(manager.getValue().selection) && manager.isEditable() && manager.clipboard != null ? 1 : 0;
                    SelectionAction cut = new SelectionAction(manager, null, (byte) 1);
                    ScopedLambda cutLauncher = new ScopedLambda(scope, cut, (byte) 21);
                    Resources resources = context.getResources();
                    ClickHandler cutClick = new ClickHandler(cutLauncher, null, (byte) 5);
                    if (canCut != 0) {
                        Object cutKey = MenuKeys.CUT;
                        String string = resources.getString(android.R.string.cut);
                        menu.add(new MenuItem(cutKey, string, android.R.attr.actionModeCutDrawable, cutClick));
                    }
                    MenuAction autofillBeforeCopy = MenuAction.Autofill;
                    // Copy needs a non-collapsed selection and a clipboard, but unlike cut it also
                    // works on read-only text.
                    int canCopy = !TextRange.isCollapsed(manager.getValue().selection) && manager.clipboard != null ? 1 : 0;
                    SelectionAction copy = new SelectionAction(manager, null, (byte) 2);
                    ScopedLambda copyLauncher = new ScopedLambda(scope, copy, (byte) 21);
                    Resources resources1 = context.getResources();
                    ClickHandler copyClick = new ClickHandler(copyLauncher, null, (byte) 5);
                    if (canCopy != 0) {
                        Object copyKey = MenuKeys.COPY;
                        String string = resources1.getString(android.R.string.copy);
                        menu.add(new MenuItem(copyKey, string, android.R.attr.actionModeCopyDrawable, copyClick));
                    }
                    MenuAction autofillBeforePaste = MenuAction.Autofill;
                    // Paste needs an editable field, pasteAvailable set and a clipboard; the
                    // selection itself is not checked.
                    int canPaste = manager.isEditable() && ((Boolean) manager.pasteAvailable.getValue()).booleanValue() && manager.clipboard != null ? 1 : 0;
                    SelectionAction paste = new SelectionAction(manager, null, (byte) 3);
                    ScopedLambda pasteLauncher = new ScopedLambda(scope, paste, (byte) 21);
                    Resources resources2 = context.getResources();
                    ClickHandler pasteClick = new ClickHandler(pasteLauncher, null, (byte) 5);
                    if (canPaste != 0) {
                        Object pasteKey = MenuKeys.PASTE;
                        String string = resources2.getString(android.R.string.paste);
                        menu.add(new MenuItem(pasteKey, string, android.R.attr.actionModePasteDrawable, pasteClick));
                    }
                    MenuAction autofillBeforeSelectAll = MenuAction.Autofill;
                    // Select all is offered whenever the selection does not already span the whole
                    // text. For example, with text "hello" a 0 to 5 selection hides it and 1 to 3
                    // shows it.
                    int canSelectAll = TextRange.length(manager.getValue().selection) != manager.getValue().annotated.text.length() ? 1 : 0;
                    SelectionLambda selectAllAfter = new SelectionLambda(manager, (byte) 0);
                    SelectionLambda selectAll = new SelectionLambda(manager, (byte) 1);
                    Resources resources3 = context.getResources();
                    ClickHandler selectAllClick = new ClickHandler(selectAll, selectAllAfter, (byte) 5);
                    if (canSelectAll != 0) {
                        Object selectAllKey = MenuKeys.SELECT_ALL;
                        String string = resources3.getString(android.R.string.selectAll);
                        menu.add(new MenuItem(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                    }
                    MenuAction autofill = MenuAction.Autofill;
                    // Autofill is offered only for an editable field with a collapsed selection,
                    // so for the same selection it never appears alongside cut or copy.
                    int canAutofill = manager.isEditable() && TextRange.isCollapsed(manager.getValue().selection) ? 1 : 0;
                    SelectionLambda autofillRequest = new SelectionLambda(manager, (byte) 2);
                    Resources resources4 = context.getResources();
                    ClickHandler autofillClick = new ClickHandler(autofillRequest, null, (byte) 5);
                    if (canAutofill != 0) {
                        Object autofillKey = autofill.key;
                        String string = resources4.getString(autofill.titleRes);
                        int iconAttr = autofill.iconAttr;
                        menu.add(new MenuItem(autofillKey, string, iconAttr, autofillClick));
                    }
                    menu.add(separator);
                    return unit;
                }
        }
    }

    /**
     * Captures for kind 4: the scroll node, the job to cancel when a scroll goes unconsumed, and
     * the scroll session.
     */
    public DispatchLambda(ScrollNode first, ScrollRequest request, CancellableJob second, ScrollSession third) {
        kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Captures for kind 2: the text-change callback in second, with the value state and text state
     * in first and third.
     */
    public DispatchLambda(Function1 second, MutableValue first, MutableValue third) {
        kind = 2;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * General form: the caller supplies kind directly and must pass captures of the types that
     * case casts to.
     */
    public DispatchLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Captures for kind 8: the state read after placement and the two task lists, placed in that
     * order.
     */
    public DispatchLambda(MutableValue first, ArrayList second, List third, boolean flag) {
        kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
