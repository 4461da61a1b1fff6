/*
 * Modifier element that creates an EditorStateHolder for a TargetHandle and, on update, points the
 * existing holder at the new handle instead of recreating it.
 */
package app.ui;

final class NodeElement extends ModifierNodeElement {
   public final TargetHandle target;

   public NodeElement(TargetHandle target) {
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality is identity of the handle, which matches hashCode.
      if(this != other) {
         if(other instanceof NodeElement) {
            TargetHandle otherTarget = ((NodeElement)other).target;
            if(this.target == otherTarget) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final ModifierNode create() {
      return new EditorStateHolder(this.target);
   }

   @Override
   public final void update(ModifierNode node) {
      ((EditorStateHolder)node).model = this.target;
   }

   @Override
   public final int hashCode() {
      return this.target.hashCode();
   }
}
