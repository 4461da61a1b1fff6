// Stands in for an input conversion: converts a value for its target.
package app.ui;

public final class Converter {
    public final ValueSink target;
    public final Extractor conversion;

    public Converter(ValueSink target, Extractor conversion) {
        this.target = target;
        this.conversion = conversion;
    }

    public Object convert(Object value) {
        return conversion.invoke(value);
    }
}
