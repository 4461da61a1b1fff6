package app.ui;

public interface SharedDefaults {
   /**
    * An interface field is implicitly public static final, so every implementer shares this one
    * instance.
    */
   DefaultValues shared = DefaultValues.INSTANCE;
}
