// Stands in for the record of a derived state: its producer makes the next value from the last.
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ProducerRecord extends StateRecord {
    public final Function1 producer;

    public ProducerRecord(Function1 producer) {
        this.producer = producer;
    }

    @Override
    public Object produce() {
        return producer.invoke(value);
    }
}
