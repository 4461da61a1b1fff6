// Stands in for the record of a derived state: its producer makes the next value from the last.
package app.ui;

public final class ProducerRecord extends StateRecord {
    public final Extractor producer;

    public ProducerRecord(Extractor producer) {
        this.producer = producer;
    }

    @Override
    public Object produce() {
        return producer.invoke(value);
    }
}
