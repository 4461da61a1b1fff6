/*
 * Implements a two-argument function whose body is chosen by the `kind` byte fixed at
 * construction, and `invoke` switches on that byte on every call. Kinds 1 to 18 treat the
 * arguments as a composer and an integer of change flags. They skip their group when the composer
 * declines, and otherwise emit one piece of UI: a fixed dialog text, a vector icon or the themed
 * app root. Kind 27 also calls the app root, but without that check. The other kinds are plain
 * helpers: joining context elements into text, merging an element into a task context, pairing,
 * boxing, saving registry state, reading scroll position and asking intrinsic widths. Instances
 * keep no state besides `kind`, but the icon kinds share static caches held on the icon classes.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

// Two-argument callbacks; `kind` selects which body runs.
public final class ComposableActions implements Function2 {

    /**
     * Values 0 to 28 each have their own case; any other value, negative ones included, falls to
     * the min intrinsic width branch.
     */
    public final byte kind;

    /**
     * The int argument is never read, so instances made this way always run kind 27.
     */
    public ComposableActions(int unused) {
        this.kind = 27;
    }

    public ComposableActions(byte kind) {
        this.kind = kind;
    }

    /**
     * Each case casts the arguments to the types it expects, so a mismatched pair fails with
     * ClassCastException. Cases that emit UI return Unit.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The first argument must be a String accumulator and the second a
                // TaskContextElement.
                String text = (String) composer;
                TaskContextElement element = (TaskContextElement) flags;
                // Builds comma-separated text: an empty accumulator yields just the element. For
                // example, "" with A gives "A", and then "A" with B gives "A, B".
                return text.length() == 0 ? element.toString() : new StringBuilder(text).append(", ").append(element).toString();
            }
            case 1: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                // Only the two lowest flag bits are examined. Bit 0 is the first argument, and the
                // second argument is false only when the pair equals 2. For example, f = 2 passes
                // (0, false) and f = 3 passes (1, true). When the composer declines, the current
                // group is skipped and nothing is emitted.
                if (!c.shouldExecute(1 & f, ((3 & f) != 2) | false)) {
                    c.skipCurrentGroup();
                    return unit;
                }
                DraftEditor.ThemedApp(0, c);
                return unit;
            }
            case 2: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                // Same gate as kind 1; every Composer case up to 18 repeats it before doing any
                // work.
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                // The icon is built on first use and stored in the static field, so later calls
                // from any instance reuse it instead of re-recording the path.
                VectorIcon icon = EditIcons.cached;
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidBrush fill = new SolidBrush(ColorValue.DEFAULT);
                    PathRecorder path = new PathRecorder((byte) 16);
                    // Two closed subpaths are recorded into one node list. They are then added
                    // together as a single path with the default solid fill.
                    path.moveTo(3.0f, 17.25f);
                    path.verticalLineTo(21.0f);
                    path.horizontalLineToRelative(3.75f);
                    path.lineTo(17.81f, 9.94f);
                    path.lineToRelative(-3.75f, -3.75f);
                    path.lineTo(3.0f, 17.25f);
                    path.close();
                    path.moveTo(20.71f, 7.04f);
                    path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    path.lineToRelative(-2.34f, -2.34f);
                    path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    path.lineToRelative(-1.83f, 1.83f);
                    path.lineToRelative(3.75f, 3.75f);
                    path.lineToRelative(1.83f, -1.83f);
                    path.close();
                    // Adding the path must happen before build, or the built icon would have no
                    // shape.
                    ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                    icon = builder.build();
                    EditIcons.cached = icon;
                }
                // Draws the cached or freshly built icon, passing "Editor" as its text.
                IconRenderer.render(icon, "Editor", null, 0L, c, 48, 12);
                return unit;
            }
            case 3: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                // Each text-only dialog case passes the same literal arguments apart from the
                // text, so a change to shared styling has to be repeated in every such case.
                Dialogs.show("Clear saved editor data?", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                return unit;
            }
            case 4: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                Dialogs.show("This permanently removes the local draft and selected background image. Exported images in your gallery are not affected.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                return unit;
            }
            case 5: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                Dialogs.show("Clear template & temporary cache?", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                return unit;
            }
            case 6: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                Dialogs.show("Header text", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                return unit;
            }
            case 7: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                Dialogs.show("This removes cached background templates and temporary files. Your saved editor draft, active background, and downloaded fonts are not affected.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                return unit;
            }
            case 8: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                // Same lazy build-and-cache as kind 2, but kept in its own static field, so the
                // two icons never overwrite each other.
                VectorIcon icon = InfoIcons.cached;
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidBrush fill = new SolidBrush(ColorValue.DEFAULT);
                    PathRecorder path = new PathRecorder((byte) 16);
                    path.moveTo(12.0f, 2.0f);
                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    // Reflective curves mirror the previous control point, so these three calls
                    // complete the outer closed shape started by the explicit curve above.
                    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    path.close();
                    // Two small closed rectangles follow, each 2 units wide (x from 11 to 13). The
                    // first spans y 11 to 17 and the second y 7 to 9.
                    path.moveTo(13.0f, 17.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineToRelative(-6.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineToRelative(6.0f);
                    path.close();
                    path.moveTo(13.0f, 9.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.lineTo(11.0f, 7.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineToRelative(2.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                    icon = builder.build();
                    InfoIcons.cached = icon;
                }
                IconRenderer.render(icon, "About", null, 0L, c, 48, 12);
                return unit;
            }
            case 9: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                Dialogs.show("Clear downloaded fonts?", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                return unit;
            }
            case 10: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                Dialogs.show("This removes the locally cached font files. Bundled Noto fonts and your editor draft remain safe.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                return unit;
            }
            case 11: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                // Unlike kinds 2, 8 and 12, no cache field is checked here; the icon comes
                // straight from TemplateIcons.icon().
                IconRenderer.render(TemplateIcons.icon(), "Background templates", null, 0L, c, 48, 12);
                return unit;
            }
            case 12: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                // Cached in Icons.restartAlt. It is built from two subpaths, each added to the
                // builder with its own brush of the same colour.
                VectorIcon icon = Icons.restartAlt;
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.RestartAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    long color = ColorValue.DEFAULT;
                    SolidBrush fill = new SolidBrush(color);
                    PathRecorder path = new PathRecorder((byte) 16);
                    path.moveTo(12.0f, 5.0f);
                    path.verticalLineTo(2.0f);
                    path.lineTo(8.0f, 6.0f);
                    path.lineToRelative(4.0f, 4.0f);
                    path.verticalLineTo(7.0f);
                    path.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                    path.curveToRelative(0.0f, 2.97f, -2.17f, 5.43f, -5.0f, 5.91f);
                    path.verticalLineToRelative(2.02f);
                    path.curveToRelative(3.95f, -0.49f, 7.0f, -3.85f, 7.0f, -7.93f);
                    path.curveTo(20.0f, 8.58f, 16.42f, 5.0f, 12.0f, 5.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                    // Second sub-path, given as explicit nodes.
                    SolidBrush secondFill = new SolidBrush(color);
                    // The second subpath is assembled from node objects directly instead of
                    // through the recorder; 32 is only the list's starting capacity.
                    ArrayList nodes = new ArrayList(32);
                    nodes.add(new MoveToNode(6.0f, 13.0f));
                    nodes.add(new RelativeCurveToNode(0.0f, -1.65f, 0.67f, -3.15f, 1.76f, -4.24f));
                    nodes.add(new LineToNode(6.34f, 7.34f));
                    nodes.add(new CurveToNode(4.9f, 8.79f, 4.0f, 10.79f, 4.0f, 13.0f));
                    nodes.add(new RelativeCurveToNode(0.0f, 4.08f, 3.05f, 7.44f, 7.0f, 7.93f));
                    nodes.add(new RelativeVerticalToNode(-2.02f));
                    nodes.add(new CurveToNode(8.17f, 18.43f, 6.0f, 15.97f, 6.0f, 13.0f));
                    nodes.add(CloseNode.INSTANCE);
                    // Added after the first path, so it follows it in the built icon.
                    ImageVectorBuilder.addPath(builder, nodes, secondFill);
                    icon = builder.build();
                    Icons.restartAlt = icon;
                }
                IconRenderer.render(icon, "Reset background", null, 0L, c, 48, 12);
                return unit;
            }
            case 13: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                Dialogs.show("Tamil kavithai", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                return unit;
            }
            case 14: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                Dialogs.show("Footer text", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                return unit;
            }
            case 15: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                // The text is written as Unicode escapes and is shown the same way as the other
                // dialog texts.
                Dialogs.show("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0bb5\u0bbf\u0ba4\u0bc8\u0baf\u0bc8 \u0b87\u0b99\u0bcd\u0b95\u0bc7 \u0b8e\u0bb4\u0bc1\u0ba4\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd\u2026", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                return unit;
            }
            case 16: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                Dialogs.show("Google Fonts · Tamil", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                return unit;
            }
            case 17: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                Dialogs.show("Weight", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                return unit;
            }
            case 18: {
                Composer c = (Composer) composer;
                int f = ((Integer) flags).intValue();
                if (!c.shouldExecute(1 & f, ((3 & f) != 2 ? true : false))) {
                    c.skipCurrentGroup();
                    return unit;
                }
                // Unlike the other dialog cases, this one passes a padded modifier, the onSurface
                // colour read from the current colour scheme through consume, a 12 sp size and the
                // default font family, with its own flag values.
                Dialogs.show("v1.2.3", Layouts.padding(Colors.BASE, 8.0f, 2.0f), ((ColorScheme) c.consume(ColorSchemes.LOCAL)).onSurface, Sizes.sp(12), FontFamilies.DEFAULT, 0L, 0L, 0, false, 0, 0, null, c, 1597488, 0, 262056);
                return unit;
            }
            case 19: {
                // Adds the element to the context, keeping the interceptor outermost.
                TaskContext context = (TaskContext) composer;
                TaskContextElement element = (TaskContextElement) flags;
                TaskContext result = element;
                // Removing the element's key first means an element whose key is already present
                // replaces the old one instead of appearing twice.
                TaskContext remaining = context.minusKey(element.getKey());
                EmptyTaskContext empty = EmptyTaskContext.INSTANCE;
                // If nothing else was in the context, the result is the element alone. For
                // example, context {A, I} plus B gives remaining {A, I}, rest {A} and result ((A,
                // B), I). Context {I} plus B gives (B, I), and context {A} plus B gives (A, B).
                if (remaining != empty) {
                    ContextKey key = ContextKey.INTERCEPTOR;
                    TaskInterceptor interceptor = (TaskInterceptor) remaining.get(key);
                    if (interceptor == null) {
                        result = new CombinedTaskContext(remaining, element);
                    } else {
                        TaskContext rest = remaining.minusKey(key);
                        if (rest == empty) {
                            result = new CombinedTaskContext(result, interceptor);
                        } else {
                            result = new CombinedTaskContext(new CombinedTaskContext(rest, element), interceptor);
                        }
                    }
                }
                return result;
            }
            case 20:
                // Kinds 20 and 21 both delegate to the context's own plus.
                return ((TaskContext) composer).plus((TaskContextElement) flags);
            case 21:
                return ((TaskContext) composer).plus((TaskContextElement) flags);
            case 22: {
                // Only the first argument is used; a null there fails when unboxed.
                boolean value = (Boolean) composer;
                return value;
            }
            case 23:
                // Pairs the two arguments in order, first then second.
                return TuplesKt.to(composer, flags);
            case 24:
                // Ignores both arguments and returns a new span of 1 on each call.
                return new ItemSpan(1L);
            case 25: {
                Integer[] values = new Integer[2];
                // The state comes in as the second argument and the first is not read. The result
                // is the two-element list [index, offset], e.g. [5, 120] for index 5 and offset
                // 120.
                ListScrollState state = (ListScrollState) flags;
                values[0] = ((IntStateHolder) state.position.index).getIntValue();
                values[1] = ((IntStateHolder) state.position.offset).getIntValue();
                return ArraysKt.asList(values);
            }
            case 26: {
                Map map = ((StateRegistry) flags).performSave();
                // An empty saved map is returned as null, so callers get null rather than an empty
                // map when nothing was saved.
                return map.isEmpty() ? null : map;
            }
            case 27: {
                Composer c = (Composer) composer;
                // Runs without the skip check used by the other Composer cases. It also ignores
                // the flags argument and passes a value derived from 1 instead.
                DraftEditor.ThemedApp(Icons.toFlags(1), c);
                return unit;
            }
            case 28:
                // The second argument is the size the width is measured against. Kind 28 asks for
                // the maximum; every other unlisted kind asks for the minimum.
                return ((IntrinsicSource) composer).maxIntrinsicWidth((Integer) flags);
            default:
                return ((IntrinsicSource) composer).minIntrinsicWidth((Integer) flags);
        }
    }
}
