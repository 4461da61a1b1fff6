/*
 * Groups two independent Store objects, created fresh for every holder.
 */
package app.ui;

public final class PairHolder {
    public final Store left  = new Store();
    public final Store right = new Store();
}
