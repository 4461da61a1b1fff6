/*
 * Wraps a producer function in a ProducerRecord and exposes it as the delegate state record, with
 * an equality policy of kind 8 passed up to the superclass.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ComposeDelegateAdapter extends DelegatingValue {
   public final ProducerRecord delegate;

   public ComposeDelegateAdapter(Function1 producer) {
      super(new EqualityPolicy((byte)8));
      this.delegate = new ProducerRecord(producer);
   }

   @Override
   public final StateRecord getDelegate() {
      return (StateRecord)this.delegate;
   }
}
