// Stands in for an input conversion: converts a value for its target.
package app.ui;

import kotlin.jvm.functions.Function1;

public final class Converter {
    public final ValueSink target;
    public final Function1 conversion;

    public Converter(ValueSink target, Function1 conversion) {
        this.target = target;
        this.conversion = conversion;
    }

    public Object convert(Object value) {
        return conversion.invoke(value);
    }
}
