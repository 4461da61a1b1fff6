/*
 * Trie of LayerPath values keyed, level by level, by the path's ids, each level a sparse array of
 * child trees.
 */
package app.ui;

import android.util.SparseArray;

public final class LayerTree {
   public final SparseArray children;
   public LayerPath value;

   public LayerTree(int initialSize) {
      this.children = new SparseArray<>(initialSize);
   }

   public final void insert(LayerPath mLayer, int index, int startIndex) {
      int id = mLayer.idAt(index);
      SparseArray subLayers = this.children;
      LayerTree child = (LayerTree)subLayers.get(id);
      if (child == null) {
         child = new LayerTree(1);
         subLayers.put(mLayer.idAt(index), child);
      }

      // Recursion ends at startIndex: index 0 with startIndex 2 walks the ids at 0, 1 and 2,
      // creating missing nodes, and stores the path on the third.
      if (startIndex > index) {
         child.insert(mLayer, index + 1, startIndex);
         return;
      }

      child.value = mLayer;
   }
}
