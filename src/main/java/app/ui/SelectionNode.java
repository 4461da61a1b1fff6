/*
 * Modifier node that keeps a drag session placed at the host's offset and reports moves through a
 * callback. onAttach registers read observation, creates a channel and launches
 * SelectionCoroutine; after each frame, draw sends Unit into that channel. updateOffset adds the
 * host position to the lazily computed content offset, creating the session through the factory
 * when needed. notifyPositionChanged passes the session position, converted by density, to the
 * callback only when it changed. onDetach and unspecified offsets cancel the session.
 */
package app.ui;

import android.view.View;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class SelectionNode extends ModifierNode implements RootContentNode, DrawModifierNode, SemanticsModifierNode, ObserverNode {
   public View anchorView;
   public Density density;
   public DragSession dragSession;
   public Lazy lazyOffset;
   public SizeSnapshot lastSize;
   public SignalChannel handle;
   public SelectionHost host;
   public SelectionCallback callback;
   public float zoom;
   public boolean clipToBounds;
   public long sizeKey;
   public float edgeRadius;
   public float elevation;
   public boolean enabled;
   public DragSessionFactory factory;
   public final SelectionState state;
   public long currentOffset;

   public SelectionNode(SelectionHost host, SelectionCallback callback, DragSessionFactory factory) {
      this.host = host;
      this.callback = callback;
      this.zoom = Float.NaN;
      this.clipToBounds = true;
      this.sizeKey = 9205357640488583168L;
      this.edgeRadius = Float.NaN;
      this.elevation = Float.NaN;
      this.enabled = true;
      this.factory = factory;
      MutationPolicy policy = MutationPolicy.STATE_POLICY;
      this.state = new SelectionState(null, policy);
      this.currentOffset = 9205357640488583168L;
   }

   @Override
   public final void onAttach() {
      this.registerObservers();
      // draw sends to this channel only once it exists, so frames drawn before onAttach send
      // nothing.
      this.handle = Channels.create(0, 0, 7);
      Coroutines.launch(this.coroutineScope(), null, new SelectionCoroutine(this, null, (byte)0), 1);
   }

   @Override
   public final void onDetach() {
      // Cancelling and clearing the session lets the next updateOffset build a fresh one.
      DragSession session = this.dragSession;
      if(session != null) {
         ((DragSessionImpl)session).cancel();
      }

      this.dragSession = null;
   }

   @Override
   public final void registerObservers() {
      NodeCallbacks.observeReads(this, new SelectionAction(this, (byte)0));
   }

   /**
    * Computes the offset once through SelectionAction mode 2, caches the Lazy and returns the
    * value as a packed long.
    */
   public final long getContentSize() {
      Lazy offset = this.lazyOffset;
      if(offset == null) {
         offset = LazyKt.lazy(new SelectionAction(this, (byte)2));
         this.lazyOffset = offset;
      }

      return ((Offset)offset.getValue()).packedValue;
   }

   /**
    * Cancels any existing session before building another, so the node holds at most one. The view
    * and density are looked up on first use and cached.
    */
   public final void recreateSession() {
      DragSession session = this.dragSession;
      if(session != null) {
         ((DragSessionImpl)session).cancel();
      }

      View view = this.anchorView;
      if(view == null) {
         view = ViewLookup.findView(this);
         this.anchorView = view;
      }

      Density density = this.density;
      if(density == null) {
         density = NodeLookup.rootOf(this).density;
         this.density = density;
      }

      this.dragSession = this.factory.create(view, this.clipToBounds, this.sizeKey, this.edgeRadius, this.elevation, this.enabled, density, this.zoom);
      this.notifyPositionChanged();
   }

   public final void updateOffset() {
      Density density = this.density;
      if(density == null) {
         density = NodeLookup.rootOf(this).density;
         this.density = density;
      }

      long position = ((Offset)this.host.position(density)).packedValue;
      // 9205357640488583168L marks an unspecified offset
      if((position & 0x7fffffff7fffffffL) == 9205357640488583168L || (this.getContentSize() & 0x7fffffff7fffffffL) == 9205357640488583168L) {
         // Reached when either packed value equals the marker with the sign bit of both halves
         // masked off, so a marker of either sign counts. The stored offset is reset and any
         // session is cancelled.
         this.currentOffset = 9205357640488583168L;
         DragSession session = this.dragSession;
         if(session != null) {
            ((DragSessionImpl)session).cancel();
            return;
         }
      } else {
         // The host's position is relative to the anchor: anchor (100, 80) plus position (30, 20) gives offset (130, 100).
         this.currentOffset = Offset.plus(this.getContentSize(), position);
         // A session is created on the first specified offset.
         if(this.dragSession == null) {
            this.recreateSession();
         }

         DragSession session = this.dragSession;
         if(session != null) {
            // Passes the marker as the second argument, along with the current zoom.
            session.update(this.currentOffset, 9205357640488583168L, this.zoom);
         }

         this.notifyPositionChanged();
      }
   }

   public final void notifyPositionChanged() {
      DragSession session = this.dragSession;
      if(session != null) {
         Density density = this.density;
         if(density != null) {
            DragSessionImpl impl = (DragSessionImpl)session;
            long position = impl.position();
            SizeSnapshot snapshot = this.lastSize;
            // Compares the raw session position with the last one reported, so the callback fires
            // only on change; a null snapshot means nothing has been recorded yet.
            if(snapshot == null || position != snapshot.value) {
               SelectionCallback callback = this.callback;
               if(callback != null) {
                  long local = density.toLocal(Offsets.toOffset(impl.position()));
                  callback.invoke(new OffsetValue(local));
               }

               long latest = impl.position();
               // The snapshot is updated even when no callback is set, so a callback assigned
               // later hears only the next change.
               this.lastSize = new SizeSnapshot(latest);
            }

         }
      }
   }

   @Override
   public final void applySemantics(SemanticsConfiguration configuration) {
      // Exposes SelectionAction mode 1 under SelectionKeys.KEY in the semantics configuration.
      configuration.set(SelectionKeys.KEY, new SelectionAction(this, (byte)1));
   }

   @Override
   public final void setRootContent(ContentValue content) {
      // Stores the content in the state created with STATE_POLICY in the constructor.
      this.state.setValue(content);
   }

   @Override
   public final void draw(DrawScope scope) {
      // Draws the content first, then signals the channel that a frame was drawn.
      scope.drawContent();
      SignalSender sender = this.handle;
      if(sender != null) {
         sender.send(Unit.INSTANCE);
      }

   }
}
