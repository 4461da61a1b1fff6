// Stands in for Compose's int-keyed object map: keys and values side by side in the first size
// places.
package app.ui;

import java.util.Arrays;

public final class SlotMap {
    public int[] keys = new int[8];
    public Object[] values = new Object[8];
    public int size;

    public Object remove(int key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                Object value = values[i];
                keys[i] = keys[--size];
                values[i] = values[size];
                values[size] = null;
                return value;
            }
        }
        return null;
    }

    // The place of key, taken for it when it has none yet; the caller writes key and value there.
    public int insertionIndex(int key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        return size++;
    }
}
