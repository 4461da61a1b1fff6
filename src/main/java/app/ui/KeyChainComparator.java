package app.ui;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Behaviour depends on mode. Mode 0 treats target as a Function1 array and compares key by key.
 * Any other mode treats target as a Function2 and returns its result.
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
         Function1[] extractors = (Function1[])target;
         int result = 0;
         for(Function1 extractor : extractors) {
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
         // The Function2 must return a Number; its int value is the comparison result.
         return ((Number)((Function2)target).invoke(first, second)).intValue();
      }
   }
}
