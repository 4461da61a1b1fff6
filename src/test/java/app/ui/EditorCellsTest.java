/*
 * Checks single editor cells by composing each with Composer.setContent, reading the printed tree,
 * and changing the snapshot states the cell was built from. after idles the main looper so that
 * recomposition caused by a state write has run before the tree is printed again. The template
 * cell, colour swatches, header and footer card and action button contents are checked for what
 * they show and which states their callbacks write. Three measure blocks are checked by the
 * constraints they pass to a child and the size they report.
 */
package app.ui;

import static app.ui.PreviewExportTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EditorCellsTest {
    /**
     * Recomposition after a state write runs on the main looper, so printing without idling would
     * still show the old content.
     */
    private static String after(Composer composer) {
        ShadowLooper.idleMainLooper();
        return composer.root.print();
    }

    @Test
    public void templateCellShowsImageSpinnerRetryOrNothingUnderItsOverlayBadgeAndCaption() {
        // With no image yet and both loading and error true, the spinner is shown instead of the
        // retry content.
        SnapshotMutableState<Object> image = state(null);
        SnapshotMutableState<Boolean> loading = state(true);
        SnapshotMutableState<Boolean> error = state(true);
        TemplateSpec sunset = new TemplateSpec("Sunset", "sunset.png", "http://127.0.0.1/sunset.png");
        // The second argument false and third true give the small spinner with no overlay, plus
        // the selected badge.
        Composer cell = Composer.setContent(new TemplateItem(sunset, false, true, image, loading, error));
        String screen = cell.root.print();
        assertTrue(screen.contains("Progress modifier=size(26.0)"));
        assertFalse(screen.contains("Retry") || screen.contains("size(28.0)"));
        assertTrue(screen.contains("description=Selected template"));
        assertTrue(screen.contains("Text text=Sunset color=#FFFFFFFF size=12.0sp"));
        // Loading has finished but error is still set, so the retry icon and text replace the
        // spinner.
        loading.setValue(false);
        screen = after(cell);
        assertTrue(screen.contains("description=Retry") && screen.contains("text=Tap to retry") && !screen.contains("Progress"));
        error.setValue(false);
        after(cell);
        // With no image, no loading and no error, the cell's first node keeps only two children:
        // no image, spinner or retry is drawn.
        assertEquals(2, cell.root.children.get(0).children.size());
        image.setValue(new ImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        loading.setValue(true);
        // Once an image is set it fills the cell at its own 200x100 size, even with loading true
        // again.
        assertTrue(after(cell).contains("Image modifier=fillMaxSize() description=Sunset size=200x100\n    Layout"));

        // With the second argument true and third false, the spinner sits on a translucent dark
        // overlay at size 28 and the selected badge is gone.
        screen = Composer.setContent(new TemplateItem(sunset, true, false, image, loading, error)).root.print();
        assertTrue(screen.contains("background(#73000000, rectangle)\n      Progress modifier=size(28.0) color=#FFFFFFFF"));
        assertFalse(screen.contains("Selected template"));
        assertTrue(screen.contains("text=Sunset"));
    }

    @Test
    public void swatchesMarkTheCurrentColourAndATapSelectsAnotherThroughTheStateUpdater() {
        // Index 1 of the preset list is white, and it starts as both the selected and the initial
        // colour.
        Color white = DraftEditor.presetColors.get(1);
        SnapshotMutableState<Object> selected = state(white);
        SnapshotMutableState<Object> modified = state(false);
        // Tag 0 writes the tapped colour into selected and marks modified.
        StateUpdater choose = new StateUpdater(selected, state(white), modified, (byte) 0);
        Composer swatches = Composer.setContent((c, flags) -> new SelectedColorItem(((Color) selected.getValue()).value, choose).invoke(null, c, 0));
        assertEquals(DraftEditor.presetColors.size(), swatches.root.children.size());
        String screen = swatches.root.print();
        // There are ten circular swatches of size 36, and only the selected one has the 3.0
        // border.
        assertEquals(10, screen.split("size\\(36.0\\) clip\\(circle\\) background").length - 1);
        assertEquals(1, screen.split("border\\(3.0").length - 1);
        TreeNode whiteSwatch = swatches.root.children.get(1);
        assertTrue(whiteSwatch.print().contains("background(#FFFFFFFF, rectangle) border(3.0, #FF2E6B3F, circle)"));
        // The check mark on the white swatch is drawn in black.
        assertEquals("#FF000000", whiteSwatch.find("Selected color").shown.get("color"));

        // Swatch 0 is black; tapping it goes through the state updater.
        swatches.root.children.get(0).tap();
        assertEquals(Color.BLACK, ((Color) selected.getValue()).value);
        assertEquals(true, modified.getValue());
        after(swatches);
        // After recomposition the check mark moves to the black swatch and is drawn in white, and
        // the white swatch loses it.
        assertEquals("#FFFFFFFF", swatches.root.children.get(0).find("Selected color").shown.get("color"));
        assertEquals(null, swatches.root.children.get(1).find("Selected color"));
    }

    @Test
    public void headerFooterCardEditsItsStatesAndHidesASectionWhenSwitchedOff() {
        SnapshotMutableState<Object> showHeader = state(true);
        SnapshotMutableState<Object> headerText = state("");
        SnapshotMutableState<Object> headerFont = state("Noto Sans Tamil");
        SnapshotMutableState<Object> fontModified = state(false);
        SnapshotMutableState<Object> headerWeight = state(WeightChoice.REGULAR);
        SnapshotMutableState<Object> weightModified = state(false);
        SnapshotMutableFloatState headerSize = new SnapshotMutableFloatState(20f);
        SnapshotMutableState<Object> unused = state(null);
        // The same unused state fills two slots this test never reads. headerText starts empty,
        // which its field shows as an error.
        HeaderFooterContent content = new HeaderFooterContent(showHeader, headerText, headerFont, state("Noto Sans Tamil"), fontModified, headerWeight,
                state(WeightChoice.REGULAR), weightModified, headerSize, "2.1", state(true), state("Kavithai"), state("Catamaran"), unused,
                state(WeightChoice.BOLD), unused, new SnapshotMutableFloatState(16f));
        Composer card = Composer.setContent((c, flags) -> content.invoke(new CardScope() {}, c, 0));
        TreeNode column = card.root.children.get(0);
        String screen = card.root.print();
        // The empty header text shows error=true, while the footer text "Kavithai" does not. The
        // header slider shows 20 within a 14 to 48 range.
        for (String text : new String[] {"text=Header credit font=w600", "text=Default: Brightmoor", "text=Footer credit", "text=Default: Version 2.1",
                "TextField modifier=fillMaxWidth() value= error=true\n      Text text=Header text\n", "value=Kavithai error=false\n      Text text=Footer text\n      Icon",
                "Text text=Header text size · 20\n    Slider value=20.0 range=14.0..48.0", "Text text=Footer text size · 16"}) {
            assertTrue(text, screen.contains(text));
        }

        // Column child 1 is the header text field and child 5 is the header size slider; the font
        // and weight options are tapped by their labels.
        column.children.get(1).call("onValueChange", "Vanakkam");
        card.root.find("Noto Serif Tamil").tap();
        card.root.find("Bold").tap();
        column.children.get(5).call("onValueChange", 30f);
        assertEquals("Vanakkam", headerText.getValue());
        assertEquals("Noto Serif Tamil", headerFont.getValue());
        assertSame(WeightChoice.BOLD, headerWeight.getValue());
        // Choosing a font or a weight also sets that choice's modified flag.
        assertEquals(true, fontModified.getValue());
        assertEquals(true, weightModified.getValue());
        assertEquals(30f, headerSize.getFloatValue(), 0f);
        screen = after(card);
        assertTrue(screen.contains("value=Vanakkam error=false") && screen.contains("Header text size · 30"));
        // The chosen weight option is drawn in the accent colour at weight 600.
        assertTrue(screen.contains("text=Bold color=#FF2E6B3F font=w600"));

        column.children.get(1).find("Clear text").tap();
        assertEquals("", headerText.getValue());
        // The switch is the second child of the column's first row. Turning it off hides the
        // header field, font choice and slider but not the footer.
        column.children.get(0).children.get(1).call("onCheckedChange", false);
        assertEquals(false, showHeader.getValue());
        screen = after(card);
        assertFalse(screen.contains("Header text") || screen.contains("Header font") || screen.contains("Slider value=30.0"));
        assertTrue(screen.contains("Header credit") && screen.contains("Footer text size · 16"));
    }

    @Test
    public void buttonContentsShowTheirIconsAndLabels() {
        String[] labels = {"Flush template & temporary cache", "Clear downloaded fonts", "Clear data", "Cancel", "Clear cache", "Cancel", "Clear fonts",
                "Cancel", "Solid color", "Dismiss", "Color picker", "Cancel", "Apply Color", "Clear saved editor data", "Clear saved editor data"};
        // Each kind draws one label. Kinds 5, 6, 18 and -3 (indices below 2 or above 12) also draw
        // a delete icon followed by a spacer of width 8.
        byte[] kinds = {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, -3};
        for (int i = 0; i < kinds.length; i++) {
            ActionButtonContent content = new ActionButtonContent(kinds[i]);
            String screen = Composer.setContent((c, flags) -> content.invoke(Buttons.ROW_SCOPE, c, 0)).root.print();
            assertTrue(screen, screen.contains("Text text=" + labels[i] + "\n") || screen.contains("Text text=" + labels[i] + " "));
            assertEquals(screen, i < 2 || i > 12, screen.contains("Icon icon=Filled.Delete\n  Spacer modifier=width(8.0)\n"));
        }
        // Kind 15 shows the colour lens icon even without a scope.
        assertTrue(Composer.setContent((c, flags) -> new ActionButtonContent((byte) 15).invoke(null, c, 0)).root.print().contains("icon=Filled.ColorLens"));
        String brand = Composer.setContent((c, flags) -> new ActionButtonContent((byte) 1).invoke(new CardScope() {}, c, 0)).root.print();
        assertTrue(brand.contains("Icon modifier=size(26.0) icon=Filled.Brush") && brand.contains("Text text=Brightleaf font=w700"));
        // The bar kind reads its colour from the high 32 bits of the scope value and paints it as
        // the bar background.
        String bar = Composer.setContent((c, flags) -> new ActionButtonContent((byte) 0).invoke(new ColorBarScope(0xFF1E88E5_00000000L), c, 0)).root.print();
        assertEquals("Root\n  Box modifier=padding(0.0, 4.0) fillMaxWidth() height(6.0) background(#FF1E88E5, rectangle)\n", bar);
    }

    @Test
    public void measureBlocksWidenTheChildPastThePaddingOrKeepItsSize() {
        MeasureScope scope = new MeasureScope() {
            public boolean isLookingAhead() {
                return false;
            }

            public float getDensity() {
                return 1.5f;
            }
        };
        long[] seen = new long[1];
        // Records the constraints each block passes down and always measures 100 by 50.
        Measurable child = constraints -> {
            seen[0] = constraints;
            return new Placeable(100, 50);
        };
        Constraints constraints = new Constraints(Constraints.of(0, 200, 0, 300));
        MeasureResult wide = (MeasureResult) new ActionButtonContent((byte) 2).invoke(scope, child, constraints);
        // Kind 2 raises both width bounds by 30 and reports 100 - 30 = 70 as its width, keeping
        // the child's height.
        assertEquals(Constraints.of(30, 230, 0, 300), seen[0]);
        assertEquals(70, wide.width);
        assertEquals(50, wide.height);
        MeasureResult tall = (MeasureResult) new ActionButtonContent((byte) 3).invoke(scope, child, constraints);
        // Kind 3 does the same on height: bounds of 30 to 330 and a reported height of 50 - 30 =
        // 20.
        assertEquals(Constraints.of(0, 200, 30, 330), seen[0]);
        assertEquals(100, tall.width);
        assertEquals(20, tall.height);
        MeasureResult same = (MeasureResult) new ActionButtonContent((byte) 4).invoke(scope, child, constraints);
        // Kind 4 passes the constraints on unchanged and keeps the child's size.
        assertEquals(constraints.value, seen[0]);
        assertEquals(100, same.width);
        assertEquals(50, same.height);
    }
}
