/*
 * Pending draw registration for one node in a DrawRegistry, linked through next into either a
 * per-slot chain in the registry's entries or the registry's head list. emit builds a DrawRequest
 * for the sink once the node is placed, and unlink removes this entry from whichever chain holds
 * it.
 */
package app.ui;

public final class PendingDraw {
   public PendingDraw next;
   public long lastKey;
   public long lowerBound;
   public long upperBound;
   public final NodeHandle bounds;
   public final DrawSink sink;
   public final int slot;
   public final DrawRegistry owner;

   public PendingDraw(DrawRegistry owner, int slot, NodeHandle bounds, DrawSink sink) {
      this.owner = owner;
      this.slot = slot;
      this.bounds = bounds;
      this.sink = sink;
      this.lastKey = Long.MIN_VALUE;
   }

   public final void emit(long local, long in, long out, long layout, float[] floats) {
      long frameTime = this.owner.frameTime;
      NodeHandle bounds = this.bounds;
      Coordinator coordinator = UiHelpers.requireCoordinator(bounds, 2);
      TreeNode node = UiHelpers.requireTreeNode(bounds);
      boolean placed = node.isPlaced();
      NodeChain chain = node.chain;
      DrawRequest request;
      if (!placed) {
         request = null;
      } else if ((Coordinator)chain.outer != coordinator) {
         // Packs the integer position as a float pair before mapping it into the outer coordinator
         long offset = (long)Float.floatToRawIntBits((int)(local >> 32)) << 32
            | Float.floatToRawIntBits((int)(local & 0xffffffffL)) & 0xffffffffL;
         // The end point is the mapped position plus the coordinator size, per packed half: a
         // position of (13, 24) and a size of (10, 20) give (23, 44), and this replaces the
         // incoming in value.
         long size = coordinator.size;
         Coordinator outer = (Coordinator)chain.outer;
         outer.getClass();
         long position = OffsetMath.round(outer.positionOf(coordinator, offset));
         request = new DrawRequest(
            position,
            (long)((int)(position >> 32) + (int)(size >> 32)) << 32
               | (int)(position & 0xffffffffL) + (int)(size & 0xffffffffL) & 0xffffffffL,
            out,
            layout,
            frameTime,
            floats,
            bounds
         );
      } else {
         // When the node's outer coordinator is the one in use, the values pass through unchanged.
         request = new DrawRequest(local, in, out, layout, frameTime, floats, bounds);
      }

      if (request == null) {
         return;
      }

      this.sink.accept(request);
   }

   public final void unlink() {
      DrawRegistry owner = this.owner;
      SlotMap entries = owner.entries;
      int slot = this.slot;
      // The slot is removed first; every path that keeps an entry in the slot writes it back
      // directly into keys and values at insertionIndex.
      PendingDraw first = (PendingDraw)entries.remove(slot);
      chainSearch: {
         if (first != null) {
            if (first != this) {
               // Another entry owns the slot: put it back and unlink this one from its chain
               int index = entries.insertionIndex(slot);
               Object[] values = entries.values;
               Object previous = values[index];
               entries.keys[index] = slot;
               values[index] = first;
               PendingDraw current = first;

               while (true) {
                  PendingDraw following = current.next;
                  if (following == null) {
                     // If this is not found in the chain headed by first, the search continues in
                     // the registry's head list.
                     break chainSearch;
                  }

                  if (following == this) {
                     current.next = this.next;
                     this.next = null;
                     return;
                  }

                  current = following;
               }
            }

            // When this heads the slot's chain, its successor becomes the new slot entry.
            PendingDraw following = this.next;
            this.next = null;
            if (following != null) {
               int index = entries.insertionIndex(slot);
               Object[] values = entries.values;
               Object previous = values[index];
               entries.keys[index] = slot;
               values[index] = following;
               return;
            }

            // With no successor the slot stays removed, and an attached node has its rect
            // invalidated through its owner's rect manager.
            TreeNode node = UiHelpers.requireTreeNode(this.bounds.node);
            if (node.attached) {
               OwnerLookup.ownerOf(node).getRectManager().rects.invalidate(node.id, false);
            }

            return;
         }
      }

      // An empty slot or a miss in the slot chain leads here; the scan keeps the previous node so
      // it can be relinked around this one.
      PendingDraw current = owner.head;
      if (current == this) {
         owner.head = current.next;
         this.next = null;
         return;
      }

      PendingDraw following = current != null ? current.next : null;

      while (true) {
         PendingDraw previousNode = current;
         current = following;
         if (current == null) {
            break;
         }

         if (current == this) {
            if (previousNode != null) {
               previousNode.next = current.next;
            }

            // next is cleared on each removal, so a removed entry keeps no link to its old
            // successor.
            this.next = null;
            return;
         }

         following = current.next;
      }
   }
}
