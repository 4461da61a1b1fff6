/*
 * Checks the composition runtime through its effects on the printed node tree. Remembered slots
 * and nodes survive recomposition, groups keep later slots aligned, and flags decide whether
 * bodies run. StateUpdater kinds compare by reference or by text, a delegate adapter keeps earlier
 * equal results, and the shared defaults are single objects. Robolectric supplies the main looper.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ComposeStandInTest {
    @Test
    public void rootKeepsItsSlotsAndNodesAndRecomposesOnAStateWrite() {
        SnapshotMutableState<String> label = new SnapshotMutableState<>("Hello", MutationPolicy.STATE_POLICY);
        Composer composer = Composer.setContent((c, flags) -> {
            Composer g = (Composer) c;
            // The first run finds the empty marker and stores a counter, so the printed number
            // counts runs: 1 at first, then 2 after the write.
            Object runs = g.rememberedValue();
            if (runs == ComposerMarkers.EMPTY) {
                runs = new int[1];
                g.updateRememberedValue(runs);
            }
            ((int[]) runs)[0]++;
            g.startReusableNode();
            // On the first composition inserting is true and the node is made. Later runs reuse it
            // with useNode, which the final assertSame checks.
            if (g.inserting) {
                g.createNode(UiNodeOps.nodeFactory);
            } else {
                g.useNode();
            }
            ComposeHelpers.applyKeyHash(Long.hashCode(g.compoundKeyHash), g, UiNodeOps.setKeyHash, g, UiNodeOps.deactivationCheck);
            g.leaf("Text").shown.put("text", label.getValue() + " " + ((int[]) runs)[0]);
            g.end(true);
            return Unit.INSTANCE;
        });
        TreeNode layout = composer.root.children.get(0);
        assertEquals("Root\n  Layout\n    Text text=Hello 1\n", composer.root.print());
        label.setValue("Hi");
        // Running the looper's pending tasks lets the recomposition that follows the write happen
        // before the check.
        ShadowLooper.idleMainLooper();
        assertEquals("Root\n  Layout\n    Text text=Hi 2\n", composer.root.print());
        assertSame(layout, composer.root.children.get(0));
    }

    @Test
    public void aBranchKeepsLaterSlotsAndASkippedGroupRunsOnlyWhenItsStateChanged() {
        SnapshotMutableState<Boolean> branch = new SnapshotMutableState<>(true, MutationPolicy.STATE_POLICY);
        SnapshotMutableState<String> text = new SnapshotMutableState<>("a", MutationPolicy.STATE_POLICY);
        ArrayList<Object> kept = new ArrayList<>();
        Function2 child = (c, flags) -> {
            Composer g = (Composer) c;
            if (g.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
                g.leaf("Text").shown.put("text", text.getValue());
            } else {
                g.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        Composer composer = Composer.setContent((c, flags) -> {
            Composer g = (Composer) c;
            // Groups 1 and 2 have different keys, and only group 1 stores a remembered value, yet
            // the slot read after end must be the same object in both runs.
            g.startReplaceGroup(branch.getValue() ? 1 : 2);
            if (branch.getValue()) {
                g.updateRememberedValue(g.rememberedValue());
            }
            g.end(false);
            Object slot = g.nextSlot();
            if (slot == SlotMarkers.empty) {
                g.updateSlot(slot = new Object());
            }
            kept.add(slot);
            // With flags 2, bit 0 is clear and shouldExecute gets false. Even so, the test expects
            // the body to make the a node at first, keep it through the branch change, and run
            // again once the text becomes b.
            new ComposableLambda(3, true, child).invoke(g, 2);
            return Unit.INSTANCE;
        });
        TreeNode first = composer.root.find("a");
        branch.setValue(false);
        composer.recompose();
        assertSame(kept.get(0), kept.get(1));
        assertSame(first, composer.root.find("a"));
        text.setValue("b");
        composer.recompose();
        assertEquals("Root\n  Text text=b\n", composer.root.print());
    }

    @Test
    public void bodiesRunOrSkipByTheirFlags() {
        // flags starts at 6, so the two lambdas get 6 and 6 - 4 = 2, both with bit 0 clear. With
        // these flags, a recompose keeps the Timed and Copy nodes.
        int[] flags = {6};
        boolean[] tapped = {false};
        MenuEntryAction action = () -> tapped[0] = true;
        Menu menu = new Menu(true);
        Composer composer = Composer.setContent((c, f) -> {
            new ComposableLambda(1, true, new TimedDrawAction(5_000_000L, DefaultStyles.defaultStyle)).invoke(c, flags[0]);
            new ComposableLambda(2, true, new ContentLambda(new MenuEntry("Copy"), menu, action)).invoke(c, flags[0] - 4);
            return new ContentLambda(menu, new MenuEntry("Paste"), action, 0).invoke(c, 0);
        });
        assertEquals("Root\n  Timed millis=5\n  Item text=Copy enabled=true\n  Item text=Paste enabled=true\n", composer.root.print());
        TreeNode timed = composer.root.children.get(0);
        TreeNode copy = composer.root.find("Copy");
        composer.recompose();
        assertSame(timed, composer.root.children.get(0));
        assertSame(copy, composer.root.find("Copy"));
        // 7 sets bit 0 for both calls (7 and 7 - 4 = 3), and both nodes come back as new objects.
        flags[0] = 1 + 4 + 2;
        composer.recompose();
        assertNotSame(timed, composer.root.children.get(0));
        assertNotSame(copy, composer.root.find("Copy"));
        composer.root.find("Paste").tap();
        assertTrue(tapped[0]);

        Object[] got = new Object[2];
        Dispatcher target = (text, checked, title, modifier, color, c, f) -> {
            got[0] = c;
            got[1] = f;
        };
        // With 4 as the last argument and flags 0, the target receives the composer itself and 5.
        new DeferredCall(target, "a", true, null, null, null, 4).invoke(composer, 0);
        assertSame(composer, got[0]);
        assertEquals(5, got[1]);
    }

    @Test
    public void stateUpdaterKindsCompareByIdentityOrByText() {
        PickerOption base = new PickerOption() {};
        for (byte kind = 0; kind < 4; kind++) {
            // Even kinds get PickerOption objects that only reference comparison tells apart. Odd
            // kinds get a fresh String equal to x but not the same object, so only a comparison by
            // text leaves modified false.
            Object same = kind % 2 == 0 ? base : new String("x");
            Object other = kind % 2 == 0 ? new PickerOption() {} : "y";
            SnapshotMutableState<Object> item = new SnapshotMutableState<>(null, MutationPolicy.STATE_POLICY);
            SnapshotMutableState<Boolean> modified = new SnapshotMutableState<>(true, MutationPolicy.STATE_POLICY);
            StateUpdater updater = new StateUpdater(item, new SnapshotMutableState<>(kind % 2 == 0 ? base : "x", MutationPolicy.STATE_POLICY), modified, kind);
            // Each call stores the choice in item and sets modified to whether it differs from the
            // saved value: same gives false and other gives true.
            updater.invoke(same);
            assertSame(same, item.getValue());
            assertFalse(modified.getValue());
            updater.invoke(other);
            assertSame(other, item.getValue());
            assertTrue(modified.getValue());
        }
    }

    @Test
    public void delegateAdapterReadsTheProducersRecord() {
        // The producer gets the previous value: null gives a, then a gives a fresh ab. The third
        // read still returns that very ab object.
        ComposeDelegateAdapter adapter = new ComposeDelegateAdapter((Function1) last -> last == null ? "a" : new String("ab"));
        assertEquals("a", adapter.getValue());
        Object first = adapter.getValue();
        assertEquals("ab", first);
        assertSame(first, adapter.getValue());
        assertSame(adapter.delegate, adapter.getDelegate());
    }

    @Test
    public void sharedDefaultsAreSingleInstances() {
        // Each assertion follows one link of the shared defaults. The last shows that an anonymous
        // TextFieldScopeProvider gets the shared scope from the interface's default method.
        assertSame(StyleDefaults.DEFAULT_STYLE, DefaultStyles.defaultStyle.block);
        assertSame(StaticLambda.styleDefaultsContent, StyleDefaults.DEFAULT_STYLE.block);
        assertSame(DefaultsImpl.INSTANCE, Defaults.DEFAULT);
        assertSame(DefaultValues.INSTANCE, SharedDefaults.shared);
        assertSame(SharedDefaults.TEXT_FIELD_SCOPE, new TextFieldScopeProvider() {}.getTextFieldScope());
    }
}
