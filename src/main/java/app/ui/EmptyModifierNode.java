/*
 * Stateless singleton modifier element that creates an EmptyNode; update only casts the node, and
 * equality and hashing are by identity.
 */
package app.ui;

public final class EmptyModifierNode extends ModifierElement {
   public static final EmptyModifierNode INSTANCE = new EmptyModifierNode();

   @Override
   public final ModifierNode create() {
      return new EmptyNode();
   }

   @Override
   public final void update(ModifierNode node) {
      // The cast throws ClassCastException for any node that is not an EmptyNode.
      EmptyNode emptyNode = (EmptyNode)node;
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this);
   }
}
