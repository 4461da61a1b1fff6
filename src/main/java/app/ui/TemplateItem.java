/*
 * Composes one template cell as a full-size box and returns Unit. The body runs only when
 * shouldExecute allows; otherwise skipToGroupEnd is called. Inside the box it emits at most one
 * base layer, chosen in the order image, loading spinner, retry hint. The busy overlay, the
 * selected badge and the caption follow. Each conditional part sits in its own replace group with
 * an empty counterpart. The three MutableState values and the two flags fix the content on each
 * run, and nothing in the cell writes to them.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// one template cell: the preview image (or a spinner / retry hint in its place), an
// optional dimmed busy overlay, an optional "selected" badge and the name caption
public final class TemplateItem implements Function2 {
    public final TemplateSpec template;
    public final boolean showSpinner;
    public final boolean showSelected;
    /**
     * Holds the loaded preview, or null while none is available; a non-null value wins over the
     * loading and error states.
     */
    public final MutableState imageState;
    /**
     * Read as a Boolean and consulted only when imageState is null.
     */
    public final MutableState loadingState;
    /**
     * Consulted only when there is no image and loadingState is false.
     */
    public final MutableState errorState;

    /**
     * showSpinner drives the busy overlay and showSelected the selected badge; swapping these
     * arguments swaps the two.
     */
    public TemplateItem(TemplateSpec template, boolean showSpinner, boolean showSelected, MutableState imageState, MutableState loadingState, MutableState errorState) {
        this.template = template;
        this.showSpinner = showSpinner;
        this.showSelected = showSelected;
        this.imageState = imageState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // rectangleShape is reused as the shape argument of both the overlay background and the
        // badge background.
        RectShape shape = UiHelpers.rectangleShape;
        String name = this.template.name;
        Composer g = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment center = Alignments.center;
        if (g.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FillModifier fillMaxSize = Sizing.fillMaxSize;
            Alignment topStart = Alignments.topStart;
            // The outer box fills the cell and aligns children top-start. Each child node below
            // repeats the same sequence: start a reusable node, create or reuse it depending on
            // inserting, then set measure policy, local map, key hash and modifier before emitting
            // content.
            BoxMeasurePolicy policy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int compositeKeyHash = Long.hashCode(g.compoundKeyHash);
            LocalMap localMap = g.currentLocalMap();
            Modifier materialized = Modifiers.materialize(g, fillMaxSize);
            NodeFactory nodeFactory = UiNodeOps.nodeFactory;
            g.startReusableNode();
            // inserting is true when this slot is composed for the first time and a node must be
            // created; later passes reuse the existing node.
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            StaticLambda setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            Updater.set(policy, setMeasurePolicy, g);
            StaticLambda setLocalMap = UiNodeOps.setLocalMap;
            Updater.set(localMap, setLocalMap, g);
            Integer keyHash = compositeKeyHash;
            StaticLambda setKeyHash = UiNodeOps.setKeyHash;
            Updater.set(keyHash, setKeyHash, g);
            NodeCheck deactivationCheck = UiNodeOps.deactivationCheck;
            Updater.reconcile(g, deactivationCheck);
            StaticLambda setModifier = UiNodeOps.setModifier;
            Updater.set(materialized, setModifier, g);
            ImageBitmap imageBitmap = (ImageBitmap) this.imageState.getValue();
            BaseModifier modifier = BaseModifier.INSTANCE;
            if (imageBitmap != null) {
                // Each branch opens a replace group with its own key, so the composer treats
                // image, spinner, retry and empty content as distinct groups when the state
                // switches between them.
                g.startReplaceGroup(-732265086);
                boolean imageChanged = g.changed(imageBitmap);
                Object remembered = g.rememberedValue();
                // The painter is rebuilt only when the bitmap differs from the last composition or
                // nothing is remembered yet; otherwise the stored one is reused.
                if (imageChanged || remembered == ComposerMarkers.EMPTY) {
                    Bitmap bitmap = imageBitmap.bitmap;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Packs the size into one long, width in the upper 32 bits and height in the
                    // lower; since & binds tighter than |, a 300 x 200 bitmap gives 300 * 2^32 +
                    // 200 = 1288490189000.
                    BitmapPainter painter = new BitmapPainter(imageBitmap, (long) width << 32 | height & 0xffffffffL);
                    remembered = painter;
                    painter.filtered = true;
                    g.updateRememberedValue(remembered);
                }
                // The template name doubles as the image's content description.
                BasicElements.image((BitmapPainter) remembered, name, fillMaxSize, g, 24968);
                g.end(false);
            } else if ((Boolean) this.loadingState.getValue()) {
                g.startReplaceGroup(-732006050);
                BoxMeasurePolicy centerPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                int innerKeyHash = Long.hashCode(g.compoundKeyHash);
                LocalMap innerLocalMap = g.currentLocalMap();
                Modifier innerModifier = Modifiers.materialize(g, fillMaxSize);
                g.startReusableNode();
                if (g.inserting) {
                    g.createNode(nodeFactory);
                } else {
                    g.useNode();
                }
                Updater.set(centerPolicy, setMeasurePolicy, g);
                Updater.set(innerLocalMap, setLocalMap, g);
                ComposeHelpers.applyKeyHash(innerKeyHash, g, setKeyHash, g, deactivationCheck);
                Updater.set(innerModifier, setModifier, g);
                ProgressIndicators.circular(Sizing.size(modifier, 26.0F), ((ColorScheme) g.consume(ThemeLocals.colorScheme)).primary, 2.5F, 0L, 0, 0.0F, g, 390);
                // end(true) closes the reusable node and end(false) the replace group, so each
                // branch that opened a node needs both calls.
                g.end(true);
                g.end(false);
            } else if ((Boolean) this.errorState.getValue()) {
                g.startReplaceGroup(-731601283);
                Modifier padded = Paddings.padding(fillMaxSize, 12.0F);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Coroutines.centerArrangement, centerHorizontally, g, 54);
                int innerKeyHash = Long.hashCode(g.compoundKeyHash);
                LocalMap innerLocalMap = g.currentLocalMap();
                Modifier innerModifier = Modifiers.materialize(g, padded);
                g.startReusableNode();
                if (g.inserting) {
                    g.createNode(nodeFactory);
                } else {
                    g.useNode();
                }
                Updater.set(columnPolicy, setMeasurePolicy, g);
                Updater.set(innerLocalMap, setLocalMap, g);
                ComposeHelpers.applyKeyHash(innerKeyHash, g, setKeyHash, g, deactivationCheck);
                Updater.set(innerModifier, setModifier, g);
                ImageVector refreshIcon = IconCache.refreshIcon;
                // The refresh vector is built the first time it is needed and stored in
                // IconCache.refreshIcon, so later compositions skip the path construction.
                if (refreshIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(Color.BLACK);
                    PathBuilder path = new PathBuilder((byte) 16);
                    path.moveTo(17.65F, 6.35F);
                    path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                    path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                    path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                    path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                    path.horizontalLineToRelative(-2.08F);
                    path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                    path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                    path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                    path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                    path.lineTo(13.0F, 11.0F);
                    path.horizontalLineToRelative(7.0F);
                    path.verticalLineTo(4.0F);
                    path.lineToRelative(-2.35F, 2.35F);
                    path.close();
                    VectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                    refreshIcon = builder.build();
                    IconCache.refreshIcon = refreshIcon;
                }
                CompositionLocal colors = ThemeLocals.colorScheme;
                long color = ((ColorScheme) g.consume(colors)).onSurfaceVariant;
                IconElements.icon(refreshIcon, "Retry", Sizing.size(modifier, 24.0F), color, g, 432, 0);
                BasicElements.spacer(g, Sizing.height(modifier, 4.0F));
                TextStyle labelStyle = ((Typography) g.consume(TypographyLocals.typography)).labelSmall;
                TextElements.text("Tap to retry", null, ((ColorScheme) g.consume(colors)).onSurfaceVariant, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, g, 6, 0, 131066);
                g.end(true);
                g.end(false);
            } else {
                // The empty group keeps a matching group in place when there is no image, loading
                // or error to show.
                g.startReplaceGroup(-730754208);
                g.end(false);
            }

            // The busy overlay covers the whole cell, including any preview, with 45% black and a
            // white 28 dp spinner. It is emitted after the base layer, so it sits above it in the
            // box.
            if (this.showSpinner) {
                g.startReplaceGroup(-730709165);
                Modifier overlay = Decorations.background(fillMaxSize, Color.withAlpha(0.45F, Color.BLACK), shape);
                BoxMeasurePolicy overlayPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                int overlayKeyHash = Long.hashCode(g.compoundKeyHash);
                LocalMap overlayLocalMap = g.currentLocalMap();
                Modifier overlayModifier = Modifiers.materialize(g, overlay);
                g.startReusableNode();
                if (g.inserting) {
                    g.createNode(nodeFactory);
                } else {
                    g.useNode();
                }
                Updater.set(overlayPolicy, setMeasurePolicy, g);
                Updater.set(overlayLocalMap, setLocalMap, g);
                ComposeHelpers.applyKeyHash(overlayKeyHash, g, setKeyHash, g, deactivationCheck);
                Updater.set(overlayModifier, setModifier, g);
                ProgressIndicators.circular(Sizing.size(modifier, 28.0F), Color.WHITE, 3.0F, 0L, 0, 0.0F, g, 438);
                g.end(true);
                g.end(false);
            } else {
                g.startReplaceGroup(-730235392);
                g.end(false);
            }

            if (this.showSelected) {
                g.startReplaceGroup(-730184149);
                // Built inside out: aligned to badgeAlignment, padded by 8, sized to 26, then
                // clipped to a circle before the primary background is applied.
                Modifier badge = Decorations.clip(Sizing.size(Paddings.padding(Alignments.align(modifier, Alignments.badgeAlignment), 8.0F), 26.0F), Shapes.circle);
                CompositionLocal colors = ThemeLocals.colorScheme;
                Modifier badgeBackground = Decorations.background(badge, ((ColorScheme) g.consume(colors)).primary, shape);
                BoxMeasurePolicy badgePolicy = BoxLayouts.boxMeasurePolicy(center, false);
                int badgeKeyHash = Long.hashCode(g.compoundKeyHash);
                LocalMap badgeLocalMap = g.currentLocalMap();
                Modifier badgeModifier = Modifiers.materialize(g, badgeBackground);
                g.startReusableNode();
                if (g.inserting) {
                    g.createNode(nodeFactory);
                } else {
                    g.useNode();
                }
                Updater.set(badgePolicy, setMeasurePolicy, g);
                Updater.set(badgeLocalMap, setLocalMap, g);
                ComposeHelpers.applyKeyHash(badgeKeyHash, g, setKeyHash, g, deactivationCheck);
                Updater.set(badgeModifier, setModifier, g);
                ImageVector selectedIcon = UiHelpers.selectedIcon();
                long color = ((ColorScheme) g.consume(colors)).onPrimary;
                IconElements.icon(selectedIcon, "Selected template", Sizing.size(modifier, 16.0F), color, g, 432, 0);
                g.end(true);
                g.end(false);
            } else {
                g.startReplaceGroup(-729518176);
                g.end(false);
            }

            // The caption is always emitted: it spans the full width at captionAlignment, over a
            // gradient from transparent to 72% black.
            Modifier caption = Alignments.align(modifier, Alignments.captionAlignment).then(Sizing.fillMaxWidth);
            Color[] gradientColors = new Color[2];
            long transparent = Color.TRANSPARENT;
            gradientColors[0] = new Color(transparent);
            long shade = Color.withAlpha(0.72F, Color.BLACK);
            gradientColors[1] = new Color(shade);
            List list = UiHelpers.listOf(gradientColors);
            Modifier captionPadded = Paddings.paddingXY(Decorations.backgroundBrush(caption, new LinearGradient(list, 0L, 2139095040L)), 10.0F, 8.0F);
            BoxMeasurePolicy captionPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int captionKeyHash = Long.hashCode(g.compoundKeyHash);
            LocalMap captionLocalMap = g.currentLocalMap();
            Modifier captionModifier = Modifiers.materialize(g, captionPadded);
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            Updater.set(captionPolicy, setMeasurePolicy, g);
            Updater.set(captionLocalMap, setLocalMap, g);
            ComposeHelpers.applyKeyHash(captionKeyHash, g, setKeyHash, g, deactivationCheck);
            Updater.set(captionModifier, setModifier, g);
            TextElements.text(name, null, Color.WHITE, TextUnits.sp(12), FontWeights.captionWeight, 0L, 0L, 2, false, 1, 0, null, g, 1597824, 24960, 241578);
            g.end(true);
            // The first end closes the caption node and the second the outer box opened before the
            // base layer.
            g.end(true);
        } else {
            // Skipping leaves the output from the previous composition of this group in place.
            g.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
