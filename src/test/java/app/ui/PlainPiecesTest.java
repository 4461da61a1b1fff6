/*
 * Checks small value and helper classes on their own under Robolectric: entry equality and hashing
 * for each kind byte, a comparator built from key functions or from one two-argument function, a
 * parcelable key's round trip, path insertion into a layer tree, an async handler on the main
 * looper, and a few holders and a size check. Each test builds its objects directly. The two
 * private helpers supply column key functions and a fixed-value state. The only shared machinery
 * is Robolectric's main looper, which the handler test drains itself.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlainPiecesTest {
    @Test
    public void readOnlyEntryFollowsTheEntryContractForKindZeroOnly() {
        // Kind 0 must behave like a map entry: it equals any entry with an equal key and value,
        // and it hashes as key hash XOR value hash, for example "a".hashCode() ^ 1, with null
        // parts counting as 0.
        ReadOnlyEntry entry = new ReadOnlyEntry("a", 1, (byte) 0);
        assertEquals(entry, new AbstractMap.SimpleEntry<>("a", 1));
        assertNotEquals(entry, new AbstractMap.SimpleEntry<>("a", 2));
        assertEquals("a".hashCode() ^ 1, entry.hashCode());
        assertEquals(0, new ReadOnlyEntry(null, null, (byte) 0).hashCode());
        assertEquals("a=1", entry.toString());
        // Kind 1 uses identity instead, so two entries with the same key and value are unequal,
        // and the hash is the identity hash.
        ReadOnlyEntry other = new ReadOnlyEntry("a", 1, (byte) 1);
        assertNotEquals(other, new ReadOnlyEntry("a", 1, (byte) 1));
        assertEquals(System.identityHashCode(other), other.hashCode());
        // Both kinds reject setValue with the same message, so the read-only rule does not depend
        // on the kind.
        for (ReadOnlyEntry each : new ReadOnlyEntry[] {entry, other}) {
            try {
                each.setValue(2);
                fail();
            } catch (UnsupportedOperationException expected) {
                assertEquals("Operation is not supported for read-only collection", expected.getMessage());
            }
        }
    }

    @Test
    public void keyChainComparatorSortsByTheFirstDifferingKeyWithNullsFirst() {
        Function1 first = column(0);
        Function1 second = column(1);
        // The null key tests nulls-first, and the tie on "a" forces a fall-through to the second
        // key function, which puts the "y" row before the "z" row.
        List<String[]> items = new ArrayList<>(Arrays.asList(
                new String[] {"b", "x"}, new String[] {"a", "z"}, new String[] {null, "q"}, new String[] {"a", "y"}));
        items.sort(new KeyChainComparator(new Function1[] {first, second}, (byte) 0));
        assertEquals(Arrays.asList(null, "a", "a", "b"), Arrays.asList(items.get(0)[0], items.get(1)[0], items.get(2)[0], items.get(3)[0]));
        assertEquals("y", items.get(1)[1]);
        // With only the first key function, rows that are equal on it compare as 0 even though
        // their second columns differ.
        assertEquals(0, new KeyChainComparator(new Function1[] {first}, (byte) 0).compare(new String[] {"a", "1"}, new String[] {"a", "2"}));
        Function2 lengths = (left, right) -> ((String) left).length() - ((String) right).length();
        // Kind 1 takes a single two-argument function and returns its result unchanged: lengths 1
        // and 3 give 1 - 3 = -2.
        assertEquals(-2, new KeyChainComparator(lengths, (byte) 1).compare("a", "abc"));
    }

    @Test
    public void lazyKeyGoesThroughAParcelAndPrintsItsIndex() {
        LazyKey key = new LazyKey(3);
        Parcel parcel = Parcel.obtain();
        key.writeToParcel(parcel, 0);
        // The parcel has to be rewound to position 0 before reading; otherwise createFromParcel
        // would start past the written index.
        parcel.setDataPosition(0);
        LazyKey back = LazyKey.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(key, back);
        assertEquals(key.hashCode(), back.hashCode());
        assertNotEquals(key, new LazyKey(4));
        assertEquals("DefaultLazyKey(index=3)", key.toString());
    }

    @Test
    public void layerTreeBuildsTheIdPathAndKeepsTheLastValueAtItsEnd() {
        LayerTree root = new LayerTree(4);
        LayerPath first = new LayerPath(1, 2, 3);
        LayerPath second = new LayerPath(1, 2, 3);
        // Inserting 1,2,3 builds root→1→2→3 and stores the path at the last node. Inserting 1,5
        // reuses node 1 and adds a sibling under it, which is why node 1 ends up with two
        // children.
        root.insert(first, 0, 2);
        root.insert(new LayerPath(1, 5), 0, 1);
        LayerTree one = (LayerTree) root.children.get(1);
        LayerTree deepest = (LayerTree) ((LayerTree) one.children.get(2)).children.get(3);
        assertSame(first, deepest.value);
        assertEquals(2, one.children.size());
        // An equal but distinct path reuses the same nodes, so `deepest`, which was fetched
        // earlier, now holds `second`: the value is replaced and no new branch is made.
        root.insert(second, 0, 2);
        assertSame(second, deepest.value);
    }

    @Test
    public void handlerForTheMainLooperRunsWhatIsPosted() {
        Handler handler = HandlerFactory.createAsyncHandler(Looper.getMainLooper());
        boolean[] ran = {false};
        handler.post(() -> ran[0] = true);
        // Posted work runs only when the main looper is idled; without this step ran[0] would
        // still be false.
        ShadowLooper.idleMainLooper();
        assertTrue(ran[0]);
    }

    @Test
    public void smallHoldersAndChecks() {
        assertEquals(1, SwitchMapHolder.$SwitchMap$o$ma0[0]);
        assertEquals(2, SwitchMapHolder.$SwitchMap$o$ma0[1]);
        assertEquals(3, SwitchMapHolder.$SwitchMap$o$ma0[2]);
        MemoryCacheStore store = new MemoryCacheStore(new CacheSource(new HandlerScope()), 10L);
        // Two calls both return the field itself, so the getter neither copies nor replaces the
        // handler.
        assertSame(store.handler, store.getHandler());
        assertSame(store.handler, store.getHandler());
        ModuleDependency dependency = new ModuleDependency() {};
        assertSame(dependency, new ModuleProvider(dependency).dependency);
        PairHolder pair = new PairHolder();
        assertNotEquals(pair.left, null);
        assertFalse(pair.left == pair.right);
        // Both kinds of the check agree that only a strictly positive value counts, so 0.5 gives
        // true while 0 and -1 give false.
        for (byte kind = 0; kind < 2; kind++) {
            assertEquals(Boolean.TRUE, new SizeAboveZeroCheck(new MeasuredState(state(0.5f)), kind).invoke());
            assertEquals(Boolean.FALSE, new SizeAboveZeroCheck(new MeasuredState(state(0f)), kind).invoke());
            assertEquals(Boolean.FALSE, new SizeAboveZeroCheck(new MeasuredState(state(-1f)), kind).invoke());
        }
    }

    /**
     * Key function that reads one column of a String[] row; the row arrives as Object because
     * Function1 is used raw.
     */
    private static Function1 column(int index) {
        return new Function1() {
            @Override
            public Object invoke(Object row) {
                return ((String[]) row)[index];
            }
        };
    }

    /**
     * State that always returns the captured value and ignores writes, which is enough for a check
     * that only reads.
     */
    private static MutableState<Object> state(Object value) {
        return new MutableState<Object>() {
            public Object getValue() {
                return value;
            }

            public void setValue(Object newValue) {}
        };
    }
}
