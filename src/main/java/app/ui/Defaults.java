/*
 * Exposes the DefaultsImpl singleton as the interface constant DEFAULT.
 */
package app.ui;

public interface Defaults {
   DefaultsImpl DEFAULT = DefaultsImpl.INSTANCE;
}
