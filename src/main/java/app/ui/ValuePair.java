package app.ui;

/**
 * Holds two extractors; no equals is defined, so pairs compare by identity.
 */
public final class ValuePair {
   public final Extractor first;
   public final Extractor second;

   public ValuePair(Extractor first, Extractor second) {
      this.first = first;
      this.second = second;
   }
}
