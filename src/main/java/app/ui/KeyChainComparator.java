package app.ui;

import java.util.Comparator;

/**
 * Behaviour depends on mode. Mode 0 treats target as an Extractor array and compares key by key.
 * Any other mode treats target as an Invoker and returns its result.
 */
public final class KeyChainComparator implements Comparator {
   public final byte mode;
   public final Object target;

   public KeyChainComparator(Object target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final int compare(Object first, Object second) {
      byte mode = this.mode;
      Object target = this.target;
      switch(mode) {
      case 0:
         // compares by each extractor in turn; nulls sort first
         Extractor[] extractors = (Extractor[])target;
         int result = 0;
         for(Extractor extractor : extractors) {
            Comparable left = (Comparable)extractor.invoke(first);
            Comparable right = (Comparable)extractor.invoke(second);
            int order;
            if(left == null) {
               if(right == null) {
                  order = 0;
               } else {
                  order = -1;
               }
            } else if(right == null) {
               order = 1;
            } else {
               order = left.compareTo(right);
            }

            // The first extractor that tells the two items apart decides the order. If every key
            // ties, or the array is empty, the result is 0.
            if(order != 0) {
               result = order;
               break;
            }
         }

         return result;
      default:
         // The Invoker must return a Number; its int value is the comparison result.
         return ((Number)((Invoker)target).invoke(first, second)).intValue();
      }
   }
}
