// Stands in for the Compose runtime: the Composer that runs composable bodies, and the root
// composition that builds a TreeNode tree and recomposes after state writes.
//
// Root: Composer.setContent(content) composes content.invoke(composer, 0) at once and returns the
// composer; composer.root is the tree, root.print() the screen. A state read while composing ties
// the state to the composition; writing it (SnapshotMutableState.setValue,
// SnapshotMutableFloatState.setFloatValue) posts one recompose() to the main looper; recompose()
// also runs it at once.
// Groups: startGroup / startReplaceGroup(key) .. end(false). A group keeps its slots and child
// groups by call order; a group whose key differs from the one at its place last time starts
// afresh (inserting, every slot EMPTY), so a branch never shifts the slots of what follows it.
// shouldExecute is true while inserting, with the force bit, with changed parameters, or when a
// state the group read last time has been written; skipToGroupEnd keeps the group's slots, groups
// and nodes as they were. Nodes: startReusableNode, createNode while inserting (else useNode),
// Updater.set with the UiNodeOps setters, end(true). Leaf composables call leaf(kind).
package app.ui;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class Composer {
    static final ThreadLocal<Composer> ACTIVE = new ThreadLocal<>();
    public boolean inserting;
    public long compoundKeyHash;
    public long currentKey;
    public final TreeNode root = new TreeNode("Root");
    public final Function2 content;
    public final LocalMap locals = new LocalMap();
    private final Group top = new Group(0, 0);
    private Group current = top;
    private HashSet<Object> written = new HashSet<>();
    private HashSet<Object> dirty = new HashSet<>();
    private boolean scheduled;

    static final class Group {
        final int key;
        final long hash;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        List<TreeNode> emitted = List.of();
        List<TreeNode> out;
        HashSet<Object> reads = new HashSet<>();
        HashSet<Object> seen;
        TreeNode node;
        Group parent;
        int slotAt;
        int childAt;
        boolean fresh = true;
        boolean skipped;

        Group(int key, long hash) {
            this.key = key;
            this.hash = hash;
        }
    }

    Composer(Function2 content) {
        this.content = content;
    }

    public static Composer setContent(Function2 content) {
        Composer composer = new Composer(content);
        composer.recompose();
        return composer;
    }

    /**
     * Compose recomposes only the invalidated scopes, on the next frame; this reruns content from
     * the root each time, and each group's shouldExecute decides whether its body runs again.
     */
    public void recompose() {
        synchronized (this) {
            dirty = written;
            written = new HashSet<>();
            scheduled = false;
        }
        Composer outer = ACTIVE.get();
        ACTIVE.set(this);
        try {
            top.childAt = 0;
            top.out = new ArrayList<>();
            top.seen = new HashSet<>();
            at(top);
            startReusableNode();
            if (inserting) {
                createNode(() -> root);
            }
            content.invoke(this, 0);
            end(true);
        } finally {
            ACTIVE.set(outer);
        }
    }

    // Called by a state on read: the composition composing on this thread, if any, notes it.
    static Composer observe(Object state) {
        Composer composer = ACTIVE.get();
        if (composer != null) {
            composer.current.seen.add(state);
        }
        return composer;
    }

    synchronized void invalidate(Object state) {
        written.add(state);
        if (!scheduled) {
            scheduled = true;
            // Compose hands invalidations to its Recomposer, which waits for a frame; this stub
            // posts straight to the main looper.
            new Handler(Looper.getMainLooper()).post(this::recompose);
        }
    }

    void at(Group group) {
        current = group;
        inserting = group.fresh;
        compoundKeyHash = currentKey = group.hash;
    }

    public void startGroup(int key) {
        Group parent = current;
        int at = parent.childAt++;
        Group group = at < parent.children.size() ? parent.children.get(at) : null;
        if (group == null || group.key != key) {
            group = new Group(key, parent.hash * 31 + key);
            if (at < parent.children.size()) {
                parent.children.set(at, group);
            } else {
                parent.children.add(group);
            }
        }
        group.parent = parent;
        group.slotAt = group.childAt = 0;
        group.skipped = false;
        group.out = new ArrayList<>();
        group.seen = new HashSet<>();
        at(group);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void end(boolean node) {
        Group group = current;
        if (group.skipped) {
            group.out = group.emitted;
            group.seen.addAll(group.reads);
        } else {
            group.children.subList(group.childAt, group.children.size()).clear();
            group.slots.subList(group.slotAt, group.slots.size()).clear();
            if (node) {
                group.node.children.clear();
                group.node.children.addAll(group.out);
                group.out = List.of(group.node);
            }
        }
        group.emitted = group.out;
        group.reads = group.seen;
        group.fresh = false;
        group.parent.out.addAll(group.out);
        group.parent.seen.addAll(group.seen);
        at(group.parent);
    }

    public void endGroup(boolean node) {
        end(node);
    }

    public boolean shouldExecute(int force, boolean paramsChanged) {
        return inserting || force != 0 || paramsChanged || !Collections.disjoint(current.reads, dirty);
    }

    public void skipToGroupEnd() {
        current.skipped = true;
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public Object rememberedValue() {
        Group group = current;
        if (group.slotAt == group.slots.size()) {
            group.slots.add(ComposerMarkers.EMPTY);
        }
        return group.slots.get(group.slotAt++);
    }

    public void updateRememberedValue(Object value) {
        current.slots.set(current.slotAt - 1, value);
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    // Compares with the value this call stored last time, and stores the new one.
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != ComposerMarkers.EMPTY && Intrinsics.areEqual(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public void startReusableNode() {
        startGroup(125);
    }

    public void startNode() {
        startGroup(125);
    }

    public void createNode(NodeFactory factory) {
        current.node = factory.create();
    }

    // The group kept its node from the last composition: nothing to fetch.
    public void useNode() {
    }

    TreeNode node() {
        return current.node;
    }

    // Adds a node made afresh on each run under the node being built.
    public TreeNode leaf(String kind) {
        TreeNode leaf = new TreeNode(kind);
        current.out.add(leaf);
        return leaf;
    }

    public Object consume(CompositionLocal local) {
        // Compose takes the value from the nearest provider above the caller; here one map serves
        // the whole composition, whatever the caller's place in the tree.
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    public Object read(LocalKey key) {
        return consume(key);
    }

    public LocalMap currentLocals() {
        return locals;
    }

    public LocalMap currentLocalMap() {
        return locals;
    }
}
