/*
 * Serves as many separate UI content callbacks, chosen by the byte variant fixed at construction
 * and switched on in invoke. Variants 0, 1, 5 to 17 and the default take a Composer as the second
 * argument and a change-flag Number as the third. When composer.shouldExecute agrees, they emit
 * labels, icons, spacers or a colored bar; otherwise they call skipToGroupEnd, and they return
 * Unit either way. Variant 1 nests a row, an icon box and a text column, opening each node with
 * startReusableNode and closing them with end(true) in reverse order. Variants 2 to 4 instead
 * measure a Measurable against Constraints and return the result of scope.layout. Two vector icons
 * are built on first use and cached in static Icons fields shared by every instance.
 */
package app.ui;

import java.util.Collections;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Keeps no mutable state, so one instance can be invoked any number of times; only variant decides
 * which branch runs.
 */
public final class ActionButtonContent implements Function3 {

    /**
     * Read once at the top of invoke. Values 0 to 17 each have a case, and any other byte,
     * including negative ones, runs the default branch that draws the "Clear saved editor data"
     * row.
     */
    public final byte variant;

    public ActionButtonContent(byte variant) {
        this.variant = variant;
    }

    /**
     * The argument types depend on variant. Measure variants expect a MeasureScope, a Measurable
     * and Constraints; the rest expect a Composer second and a Number third. A mismatched call
     * fails at the first cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte variant = this.variant;
        // Passed as the alignment-line map to every scope.layout call in variants 2 to 4, so none
        // of those layouts supplies alignment lines.
        Map<Object, Object> alignmentLines = Collections.emptyMap();
        int changedFlag = 4;
        // Root of every modifier chain built in the branches below, including the sizes given to
        // icons and spacers.
        Modifier modifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // Only variant 0 reads the first argument, and that is where the bar color comes
                // from.
                ColorBarScope scope = (ColorBarScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                // Flags are added only when bits 2 and 4 are both clear: 4 if composer.changed(scope)
                // returns true, 2 otherwise. For example, 0 becomes 2 when changed is false, and
                // (2 & 19) = 2 is not 18, so the content is drawn.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(scope) ? 2 : changedFlag;
                }
                // The second argument is false only when the flags masked with 19 equal 18, that
                // is, bits 1 and 4 set with bit 0 clear. With flags 18 it is false and the low bit
                // passed is 0. When shouldExecute returns false, the branch emits nothing.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The fill color is taken from scope.color.
                    BoxLayouts.box(Decorations.background(Sizing.height(Paddings.paddingXY(modifier, 0.0f, ColorBarDefaults.verticalPadding, 1).then(Sizing.fillMaxWidth), ColorBarDefaults.height), scope.color, Shapes.rectangle), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Variant 1 ignores the first argument and builds a header row.
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                // Variants other than 0 mask with 17, so bit 1 does not matter. The second
                // argument is false for flags 16, and also for 18 and 20, since 18 & 17 and 20 &
                // 17 both equal 16.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The row fills the available width and is padded by 18.
                    Modifier rowModifier = Paddings.padding(Sizing.fillMaxWidth, 18.0f);
                    VerticalAlignment verticalAlignment = Alignments.verticalCenter;
                    // Row children are spaced 14 apart, anchored by ArrangementAnchor((byte) 0),
                    // and centered vertically.
                    RowMeasurePolicy rowPolicy = RowMeasure.measurePolicy(new SpacedArrangement(14.0f, new ArrangementAnchor((byte) 0)), verticalAlignment, composer, 54);
                    // The key hash, the locals and the materialized modifier are all taken before
                    // startReusableNode, then written into the node by the Updater calls that
                    // follow.
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocals();
                    Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                    NodeFactory factory = UiNodeOps.nodeFactory;
                    composer.startReusableNode();
                    // While inserting, a fresh node comes from the factory; otherwise useNode
                    // picks up the existing one. The Updater calls below act on whichever node is
                    // current.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The row, the box and the column all write their node in the same order:
                    // measure policy, locals, key hash with the deactivation check, and the
                    // modifier last.
                    Updater.set(rowPolicy, UiNodeOps.setMeasurePolicy, composer);
                    Updater.set(rowLocals, UiNodeOps.setLocalMap, composer);
                    Updater.set(Integer.valueOf(rowKeyHash), UiNodeOps.setKeyHash, composer);
                    Updater.reconcile(composer, UiNodeOps.deactivationCheck);
                    Updater.set(rowMaterialized, UiNodeOps.setModifier, composer);
                    // The icon box is 48 square, clipped to corners rounded by 14, and filled with
                    // primaryContainer from the ColorScheme read through
                    // composer.consume(ColorSchemes.local).
                    Modifier iconBackground = Decorations.background(Decorations.clip(Sizing.size(modifier, 48.0f), Shapes.rounded(14.0f)), ((ColorScheme) composer.consume(ColorSchemes.local)).primaryContainer, Shapes.rectangle);
                    // The box centers its one child, the brush icon.
                    BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.currentLocals();
                    Modifier boxMaterialized = Modifiers.materialize(composer, iconBackground);
                    // This second startReusableNode nests the box inside the row node that is
                    // still open above.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(boxPolicy, UiNodeOps.setMeasurePolicy, composer);
                    Updater.set(boxLocals, UiNodeOps.setLocalMap, composer);
                    // applyKeyHash sits where the row uses Updater.set for setKeyHash and
                    // Updater.reconcile for deactivationCheck, and it receives the same key hash
                    // and setters.
                    ComposeHelpers.applyKeyHash(boxKeyHash, composer, UiNodeOps.setKeyHash, composer, UiNodeOps.deactivationCheck);
                    Updater.set(boxMaterialized, UiNodeOps.setModifier, composer);
                    // Built on first use and kept in the static Icons.brush, so later calls reuse
                    // the same icon. Path coordinates lie in the 24 by 24 viewport given to the
                    // builder.
                    ImageVector brushIcon = Icons.brush;
                    if (brushIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Brush", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColor fill = new SolidColor(Color.BLACK);
                        PathBuilder path = new PathBuilder((byte) 16);
                        // Relative curves add their end point to the current point, so from (7,
                        // 14) the first curve ends at (4, 17). This subpath closes back at (7,
                        // 14).
                        path.moveTo(7.0f, 14.0f);
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.curveToRelative(0.0f, 1.31f, -1.16f, 2.0f, -2.0f, 2.0f);
                        path.curveToRelative(0.92f, 1.22f, 2.49f, 2.0f, 4.0f, 2.0f);
                        path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        path.close();
                        // The second subpath starts at (20.71, 4.63), and lineToRelative(-1.34,
                        // -1.34) reaches (19.37, 3.29). The absolute lineTo calls to (9, 12.25)
                        // and (11.75, 15) do not depend on the current point.
                        path.moveTo(20.71f, 4.63f);
                        path.lineToRelative(-1.34f, -1.34f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineTo(9.0f, 12.25f);
                        path.lineTo(11.75f, 15.0f);
                        path.lineToRelative(8.96f, -8.96f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.close();
                        // Both subpaths go in as one path with the black SolidColor fill; the icon
                        // call below separately passes the scheme's primary color.
                        VectorBuilder.addPath(builder, path.nodes, fill);
                        brushIcon = builder.build();
                        Icons.brush = brushIcon;
                    }
                    // The icon has size 26 inside the 48 box and gets null as its content
                    // description.
                    IconElements.icon(brushIcon, null, Sizing.size(modifier, 26.0f), ((ColorScheme) composer.consume(ColorSchemes.local)).primary, composer, 432, 0);
                    // Pairs with the startReusableNode before the box. It must come before the
                    // column's startReusableNode so that the column sits beside the box in the row
                    // rather than inside it.
                    composer.end(true);
                    // The column stacks its children 4 apart from the start edge. It is
                    // materialized from the bare base modifier, so it carries no size or padding
                    // of its own.
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(4.0f, new ArrangementAnchor((byte) 0)), Alignments.horizontalStart, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocals();
                    Modifier columnMaterialized = Modifiers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(columnPolicy, UiNodeOps.setMeasurePolicy, composer);
                    Updater.set(columnLocals, UiNodeOps.setLocalMap, composer);
                    ComposeHelpers.applyKeyHash(columnKeyHash, composer, UiNodeOps.setKeyHash, composer, UiNodeOps.deactivationCheck);
                    Updater.set(columnMaterialized, UiNodeOps.setModifier, composer);
                    // The title style comes from the Typography provided through
                    // TypographyLocals.key.
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.key)).title;
                    // The bold title is the only label in this class that passes a TextStyle; all
                    // the others pass null.
                    TextElements.text("Brightleaf", null, 0L, 0L, FontWeight.BOLD, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                    // Below the title, a surface with corners rounded by 6 and the
                    // primaryContainer color holds the content from
                    // ComposableSingletons.versionChip.
                    Surfaces.surface(null, Shapes.rounded(6.0f), ((ColorScheme) composer.consume(ColorSchemes.local)).primaryContainer, 0L, 0.0f, 0.0f, null, ComposableSingletons.versionChip, composer, 12582912, 121);
                    composer.end(true);
                    // The previous end(true) pairs with the column's startReusableNode and this
                    // one with the row's. Dropping either leaves a startReusableNode unmatched.
                    composer.end(true);
                } else {
                    // On the skip path, none of the node operations above runs.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Variant 2 measures the child with adjusted constraints and reports a width that
                // is smaller than the child's by twice the padding.
                MeasureScope scope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                // padding is scope.roundToPx(10f), and the shift doubles it, so 15 becomes 30.
                int padding = scope.roundToPx(10.0f);
                long constraintsValue = constraints.value;
                int doubledPadding = padding << 1;
                // Constraints.offset gets doubledPadding and then 0 here; variant 3 passes 0 and
                // then doubledPadding.
                Placeable placeable = measurable.measure(Constraints.offset(doubledPadding, 0, constraintsValue));
                int height = placeable.height;
                // With padding 30 and a child 300 wide, the reported width is 300 - 60 = 240 and
                // the height stays the child's. OffsetPlacement receives the single padding and
                // byte 1.
                return scope.layout(placeable.width - doubledPadding, height, alignmentLines, new OffsetPlacement(placeable, padding, (byte) 1));
            }
            case 3: {
                MeasureScope scope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                // Variant 3 mirrors variant 2 on the other dimension.
                int padding = scope.roundToPx(10.0f);
                long constraintsValue = constraints.value;
                int doubledPadding = padding << 1;
                Placeable placeable = measurable.measure(Constraints.offset(0, doubledPadding, constraintsValue));
                // With padding 30 and a child 200 high, the reported height is 200 - 60 = 140. The
                // width passes through, and OffsetPlacement receives byte 0.
                int height = placeable.height - doubledPadding;
                return scope.layout(placeable.width, height, alignmentLines, new OffsetPlacement(placeable, padding, (byte) 0));
            }
            case 4: {
                MeasureScope scope = (MeasureScope) first;
                // Variant 4 measures with the incoming constraints unchanged and reports the
                // child's own size.
                Placeable placeable = ((Measurable) second).measure(((Constraints) third).value);
                // Only this layout call also passes an EmptyRulers argument, and it places the
                // child with OriginPlacement instead of OffsetPlacement.
                return scope.layout(placeable.width, placeable.height, alignmentLines, new EmptyRulers((byte) 4), new OriginPlacement(placeable, (byte) 1));
            }
            case 5: {
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The delete icon has no content description and no modifier, and the 8-wide
                    // spacer separates it from the label.
                    IconElements.icon(Icons.delete(), null, null, 0L, composer, 48, 12);
                    BasicElements.spacer(composer, Sizing.width(modifier, 8.0f));
                    // Cases 5, 6 and default share one layout: the delete icon, an 8-wide spacer,
                    // then the label.
                    TextElements.text("Flush template & temporary cache", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    IconElements.icon(Icons.delete(), null, null, 0L, composer, 48, 12);
                    BasicElements.spacer(composer, Sizing.width(modifier, 8.0f));
                    TextElements.text("Clear downloaded fonts", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Plain label in the default style. Variants 8 to 12 and 14 match this call
                    // except for the string, and all of them pass 6, 0, 262142.
                    TextElements.text("Clear data", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // "Cancel" also comes from variants 10 and 12 with identical arguments, and
                    // from variant 16 in medium weight.
                    TextElements.text("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text("Clear cache", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text("Clear fonts", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Variants 13, 16 and 17 pass a FontWeight and share the integer set 1572870,
                    // 0, 262078 in place of the plain labels' 6, 0, 262142.
                    TextElements.text("Solid color", null, 0L, 0L, FontWeight.SEMI_BOLD, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text("Dismiss", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ImageVector colorLensIcon = Icons.colorLens;
                    // Built once and kept in the static Icons.colorLens, the same way case 1 keeps
                    // its brush icon.
                    if (colorLensIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.ColorLens", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColor fill = new SolidColor(Color.BLACK);
                        PathBuilder path = new PathBuilder((byte) 16);
                        // From (12, 3) the first curve ends at (3, 12). The reflective curve
                        // mirrors the previous control point and continues to (12, 21).
                        path.moveTo(12.0f, 3.0f);
                        path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        path.reflectiveCurveToRelative(4.03f, 9.0f, 9.0f, 9.0f);
                        path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                        path.curveToRelative(0.0f, -0.39f, -0.15f, -0.74f, -0.39f, -1.01f);
                        path.curveToRelative(-0.23f, -0.26f, -0.38f, -0.61f, -0.38f, -0.99f);
                        path.curveToRelative(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                        // This lineTo is absolute, going to (16, 16) whatever the current point
                        // is; the outline then curves back and closes at (12, 3).
                        path.lineTo(16.0f, 16.0f);
                        path.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        path.curveToRelative(0.0f, -4.42f, -4.03f, -8.0f, -9.0f, -8.0f);
                        path.close();
                        // Four small closed subpaths follow, starting at (6.5, 12), (9.5, 8),
                        // (14.5, 8) and (17.5, 12). The first runs from (6.5, 12) to (5, 10.5),
                        // (6.5, 9) and (8, 10.5), then back to (6.5, 12).
                        path.moveTo(6.5f, 12.0f);
                        path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.reflectiveCurveTo(5.67f, 9.0f, 6.5f, 9.0f);
                        path.reflectiveCurveTo(8.0f, 9.67f, 8.0f, 10.5f);
                        path.reflectiveCurveTo(7.33f, 12.0f, 6.5f, 12.0f);
                        path.close();
                        path.moveTo(9.5f, 8.0f);
                        path.curveTo(8.67f, 8.0f, 8.0f, 7.33f, 8.0f, 6.5f);
                        path.reflectiveCurveTo(8.67f, 5.0f, 9.5f, 5.0f);
                        path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
                        path.reflectiveCurveTo(10.33f, 8.0f, 9.5f, 8.0f);
                        path.close();
                        path.moveTo(14.5f, 8.0f);
                        path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.reflectiveCurveTo(13.67f, 5.0f, 14.5f, 5.0f);
                        path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
                        path.reflectiveCurveTo(15.33f, 8.0f, 14.5f, 8.0f);
                        path.close();
                        path.moveTo(17.5f, 12.0f);
                        path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.reflectiveCurveTo(16.67f, 9.0f, 17.5f, 9.0f);
                        path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
                        path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill);
                        colorLensIcon = builder.build();
                        Icons.colorLens = colorLensIcon;
                    }
                    // The lens icon has size 17 and 0L as its color argument. The 6-wide spacer
                    // after it is narrower than the 8 used beside the delete icons.
                    IconElements.icon(colorLensIcon, null, Sizing.size(modifier, 17.0f), 0L, composer, 432, 8);
                    Modifier spacing = Sizing.width(modifier, 6.0f);
                    BasicElements.spacer(composer, spacing);
                    // This label also passes TextUnits.sp(12) and a 1, and its integer set differs
                    // from every other label. Keep those integers in step with the arguments.
                    TextElements.text("Color picker", null, 0L, TextUnits.sp(12), FontWeight.SEMI_BOLD, 0L, 0L, 0, false, 1, 0, null, composer, 1597446, 27648, 237486);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text("Cancel", null, 0L, 0L, FontWeight.MEDIUM, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text("Apply Color", null, 0L, 0L, FontWeight.SEMI_BOLD, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by variant 18 and above and by every negative byte.
            default: {
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    IconElements.icon(Icons.delete(), null, null, 0L, composer, 48, 12);
                    BasicElements.spacer(composer, Sizing.width(modifier, 8.0f));
                    TextElements.text("Clear saved editor data", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
