/*
 * Exercises modifier-node machinery directly, building small TreeNode trees with layout and wiring
 * owners, coordinators and chains by hand. Focus requests are followed from a FocusRequester
 * through an attached requester modifier to the first target that accepts. Pending draw requests
 * are emitted, mapped through coordinators, and unlinked from the registry's slot map and head
 * list. Element, return, selection and drag nodes are checked for the state they create, report or
 * clear, with ints packing integer pairs and Offset.pack packing float offsets.
 */
package app.ui;

import static org.junit.Assert.*;

import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ModifierNodesTest {
    /**
     * Only its FocusRequesterModifier type matters here; the requester holds it as a child.
     */
    static final class Requester extends ModifierNode implements FocusRequesterModifier {}

    /**
     * Packs x into the high 32 bits and y into the low 32 bits; masking y keeps a negative y from
     * sign-extending over x. For example, ints(3, 4) is 3 << 32 | 4.
     */
    static long ints(int x, int y) {
        return (long) x << 32 | y & 0xffffffffL;
    }

    static FocusTargetNode target(boolean canFocus) {
        FocusTargetNode node = new FocusTargetNode();
        node.canFocus = canFocus;
        return node;
    }

    /**
     * Returns a Box node whose modifier chain is exactly the given nodes.
     */
    static TreeNode layout(ModifierNode... nodes) {
        TreeNode node = new TreeNode("Box");
        node.chain.set(nodes);
        return node;
    }

    @Test
    public void focusRequestReachesFirstAcceptingTargetThroughDelegates() {
        for (FocusRequester rejected : new FocusRequester[] {FocusRequester.Default, FocusRequester.Cancel}) {
            // Both sentinel requesters are rejected with an IllegalStateException.
            assertTrue(assertThrows(IllegalStateException.class, () -> FocusRequester.requestFocus(rejected))
                    .getMessage().contains("focusRequester is FocusRequester.Cancel or FocusRequester.Default"));
        }
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // A requester with no modifiers only prints a warning, so System.out is swapped to capture
        // it and restored in the finally block.
        System.setOut(new PrintStream(printed));
        try {
            FocusRequester.requestFocus(new FocusRequester());
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().startsWith("FocusRelatedWarning: \n   FocusRequester is not initialized."));

        FocusRequester requester = new FocusRequester();
        Requester modifier = new Requester();
        TreeNode root = layout(modifier);
        requester.children.add(modifier);
        // Before attach, searching the requester's children fails with this message.
        assertEquals("visitChildren called on an unattached node",
                assertThrows(IllegalStateException.class, () -> FocusRequester.requestFocus(requester)).getMessage());

        FocusTargetNode refusing = target(false), refusingDelegate = target(false), accepting = target(true), later = target(true);
        DelegatingNode delegating = new DelegatingNode();
        // delegating holds a refusing delegate ahead of an accepting one, so the search has to
        // look inside the delegates in order.
        delegating.delegate(refusingDelegate);
        delegating.delegate(accepting);
        root.children.add(layout(refusing));
        root.children.add(layout(delegating));
        root.children.add(layout(later));
        modifier.attach();
        FocusRequester.requestFocus(requester);
        // Targets are tried in child order. refusing is skipped; inside delegating the first
        // delegate refuses and the second takes focus; later is never reached.
        assertFalse(refusing.focused || refusingDelegate.focused || later.focused);
        assertTrue(accepting.focused);
    }

    /**
     * Stores head for slot directly in the map's parallel key and value arrays, at the slot's
     * insertion index.
     */
    static void put(SlotMap map, int slot, PendingDraw head) {
        int index = map.insertionIndex(slot);
        map.keys[index] = slot;
        map.values[index] = head;
    }

    @Test
    public void pendingDrawEmitsMappedRectsAndUnlinks() {
        OwnerLookup owner = new OwnerLookup(null, new Density(1));
        DrawRegistry registry = owner.getRectManager();
        registry.frameTime = 5;
        ModifierNode node = new ModifierNode();
        TreeNode tree = layout(node);
        tree.owner = owner;
        tree.id = 7;
        tree.attached = true;
        tree.chain.outer = new Coordinator(null, 0, ints(200, 100));
        ArrayList<DrawRequest> sent = new ArrayList<>();
        PendingDraw a = new PendingDraw(registry, 7, node, sent::add);
        float[] matrix = new float[16];
        // Nothing is sent while the tree is not placed.
        a.emit(ints(3, 4), ints(9, 9), 11, 12, matrix);
        assertTrue(sent.isEmpty());
        tree.placed = true;
        // Once placed, but with no node coordinator, the request is sent with the given position
        // and end unchanged.
        a.emit(ints(3, 4), ints(9, 9), 11, 12, matrix);
        node.coordinator = new Coordinator(tree.chain.outer, ints(10, 20), ints(100, 50));
        a.emit(ints(3, 4), ints(9, 9), 11, 12, matrix);
        assertEquals(ints(3, 4), sent.get(0).position);
        assertEquals(ints(9, 9), sent.get(0).end);
        DrawRequest mapped = sent.get(1);
        // The coordinator offset (10, 20) moves the position to (3 + 10, 4 + 20) = (13, 24).
        assertEquals(ints(13, 24), mapped.position);
        // The end is the position plus the coordinator size (100, 50), which gives (13 + 100, 24 +
        // 50); the given end (9, 9) is not used.
        assertEquals(ints(113, 74), mapped.end);
        assertTrue(mapped.windowOffset == 11 && mapped.screenOffset == 12 && mapped.frameTime == 5 && mapped.matrix == matrix && mapped.node == node);

        PendingDraw b = new PendingDraw(registry, 7, node, sent::add), c = new PendingDraw(registry, 7, node, sent::add);
        a.next = b;
        b.next = c;
        // Slot 7 now heads the chain a, b, c, while listed and other sit on the registry's head
        // list.
        put(registry.entries, 7, a);
        PendingDraw listed = new PendingDraw(registry, 7, node, sent::add), other = new PendingDraw(registry, 3, node, sent::add);
        registry.head = other;
        other.next = listed;
        // Unlinking listed takes it off the head list without touching the slot 7 chain.
        listed.unlink();
        assertNull(other.next);
        assertSame(a, registry.entries.values[registry.entries.insertionIndex(7)]);
        b.unlink();
        assertTrue(a.next == c && b.next == null);
        a.unlink();
        // Unlinking the first entry moves the slot head to c, and the slot is not yet marked
        // invalid.
        assertTrue(a.next == null && registry.entries.values[registry.entries.insertionIndex(7)] == c);
        assertTrue(registry.rects.invalid.isEmpty());
        c.unlink();
        assertEquals(0, registry.entries.size);
        // Removing the last entry of slot 7 drops the slot and marks id 7 invalid.
        assertTrue(registry.rects.invalid.contains(7));
        other.unlink();
        assertNull(registry.head);
    }

    @Test
    public void nodeElementMakesAndRetargetsItsStateHolder() {
        TargetHandle first = new TargetHandle() {}, second = new TargetHandle() {};
        NodeElement element = new NodeElement(first);
        // Equality and the hash code follow the target handle passed in.
        assertEquals(element, new NodeElement(first));
        assertEquals(element.hashCode(), new NodeElement(first).hashCode());
        assertNotEquals(element, new NodeElement(second));
        EditorStateHolder holder = (EditorStateHolder) element.create();
        assertSame(first, holder.model);
        // update retargets an existing holder instead of making a new one.
        new NodeElement(second).update(holder);
        assertSame(second, holder.model);
        Coordinator placedFirst = new Coordinator(null, 0, 0), placedLater = new Coordinator(null, 1, 0);
        holder.onGloballyPositioned(placedFirst);
        holder.onGloballyPositioned(placedLater);
        // Each global positioning replaces the stored coordinator, so the latest one wins.
        assertSame(placedLater, holder.valueState.getValue());
    }

    @Test
    public void returnNodeAndEmptyElement() {
        ReturnNode withCallback = new ReturnNode();
        withCallback.callback = new NodeCallback(withCallback, (byte) 0);
        // computeResult gives NodeKey.INSTANCE whether or not a callback is set.
        assertSame(NodeKey.INSTANCE, withCallback.computeResult());
        assertSame(NodeKey.INSTANCE, new ReturnNode().computeResult());
        ModifierNode made = EmptyModifierNode.INSTANCE.create();
        assertTrue(made instanceof EmptyNode);
        // Each create makes a new EmptyNode, while the element equals only its own instance.
        assertNotSame(made, EmptyModifierNode.INSTANCE.create());
        EmptyModifierNode.INSTANCE.update(made);
        assertEquals(EmptyModifierNode.INSTANCE, EmptyModifierNode.INSTANCE);
        assertNotEquals(EmptyModifierNode.INSTANCE, new EmptyModifierNode());
    }

    @Test
    public void selectionNodeFollowsItsHostAndReportsInLocalUnits() {
        long[] at = {Offset.pack(30, 20)};
        ArrayList<Long> reported = new ArrayList<>();
        SelectionNode node = new SelectionNode(density -> new Offset(at[0]), value -> reported.add(((Offset) value).packedValue), new DragSessionFactory());
        TreeNode tree = layout(node);
        tree.owner = new OwnerLookup(new View(RuntimeEnvironment.getApplication()), new Density(2));
        tree.chain.outer = new Coordinator(null, 0, ints(100, 80));
        node.attach();
        DragSessionImpl session = (DragSessionImpl) node.dragSession;
        // The offset from the position function, (30, 20), is added to the host size (100, 80),
        // giving (130, 100).
        assertEquals(Offset.pack(130, 100), node.currentOffset);
        // Reports are divided by density 2: after a first 0 comes (130 / 2, 100 / 2) = (65, 50).
        assertEquals(java.util.List.of(0L, Offset.pack(65, 50)), reported);
        ShadowLooper.idleMainLooper();

        at[0] = Offset.pack(40, 20);
        ArrayList<String> drawn = new ArrayList<>();
        node.draw(() -> drawn.add("content"));
        // Drawing runs the content but holds back the new report. It arrives only after the main
        // looper is idled, as (140 / 2, 100 / 2) = (70, 50).
        assertEquals(java.util.List.of("content"), drawn);
        assertEquals(2, reported.size());
        ShadowLooper.idleMainLooper();
        assertEquals(Offset.pack(70, 50), (long) reported.get(2));
        node.updateOffset();
        assertSame(session, node.dragSession);
        // An update with the same offset keeps the session and reports nothing.
        assertEquals(3, reported.size());

        at[0] = 0x7fc000007fc00000L;
        // This offset cancels the session and reports nothing, yet the node keeps its reference to
        // the session until detach clears it.
        node.updateOffset();
        assertTrue(session.cancelled && node.dragSession == session);
        assertEquals(3, reported.size());
        node.detach();
        assertNull(node.dragSession);
    }

    @Test
    public void footerDragMovesTheAnchorAndFollowsStartEndAndCancel() {
        SnapshotMutableFloatState x = new SnapshotMutableFloatState(0.5f), y = new SnapshotMutableFloatState(0.5f);
        SnapshotMutableState<Boolean> dragging = new SnapshotMutableState<>(false, MutationPolicy.STATE_POLICY), marker = new SnapshotMutableState<>(false, MutationPolicy.STATE_POLICY);
        PointerInputScope scope = new PointerInputScope(200, 100);
        // Invoking the handler returns COROUTINE_SUSPENDED, since it waits for pointer events from
        // scope.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), new PointerDragHandler(x, y, dragging, marker, x, y).invoke(scope, null));
        scope.down(100, 50);
        // A press alone does not start a drag.
        assertFalse(dragging.getValue());
        scope.move(120, 60);
        assertTrue(dragging.getValue() && marker.getValue());
        // The move of (20, 10) on a 200 by 100 area adds 20 / 200 and 10 / 100 to 0.5, giving 0.6
        // for both.
        assertEquals(0.6f, x.getFloatValue(), 1e-6);
        assertEquals(0.6f, y.getFloatValue(), 1e-6);
        scope.move(400, 40);
        // x would reach 0.6 + 280 / 200 and clamps to 1, while y drops by 20 / 100 to 0.4.
        assertEquals(1f, x.getFloatValue(), 0);
        assertEquals(0.4f, y.getFloatValue(), 1e-6);
        scope.up();
        assertFalse(dragging.getValue() || marker.getValue());
        scope.down(10, 10);
        scope.move(0, 20);
        // x moves by -10 / 200, from 1 to 0.95, and y by 10 / 100, from 0.4 to 0.5.
        assertEquals(0.95f, x.getFloatValue(), 1e-6);
        assertEquals(0.5f, y.getFloatValue(), 1e-6);
        assertTrue(dragging.getValue());
        scope.cancel();
        // Cancelling clears dragging and marker just as releasing does.
        assertFalse(dragging.getValue() || marker.getValue());
    }
}
