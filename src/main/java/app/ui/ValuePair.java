package app.ui;

/**
 * Holds two values; no equals is defined, so pairs compare by identity.
 */
public class ValuePair<A, B> implements java.io.Serializable {
   public final A first;
   public final B second;

   public ValuePair(A first, B second) {
      this.first = first;
      this.second = second;
   }
}
