/*
 * Builds one shared StyleConfig from StyleDefaults when the class loads.
 */
package app.ui;

public abstract class DefaultStyles {
   public static final StyleConfig defaultStyle;

   static {
      StyleDefaults defaults = StyleDefaults.INSTANCE;
      defaultStyle = new StyleConfig(-1131826196, false, defaults);
   }
}
