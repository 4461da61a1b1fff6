// Stands in for the Compose runtime's Composer under its short names; see Composer.
package app.ui;

public final class h50 extends Composer {
    // inserting and the compound key hash under their short names, set together with them.
    public boolean S;
    public long T;

    h50(Invoker content) {
        super(content);
    }

    @Override
    void at(Group group) {
        super.at(group);
        S = inserting;
        T = compoundKeyHash;
    }

    public boolean P(int force, boolean paramsChanged) {
        return shouldExecute(force, paramsChanged);
    }

    public void S() {
        skipToGroupEnd();
    }

    public void X(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean node) {
        end(node);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public Object M() {
        return rememberedValue();
    }

    public void h0(Object value) {
        updateRememberedValue(value);
    }

    public void a0() {
        startReusableNode();
    }

    public void k(on factory) {
        createNode(factory);
    }

    public void k0() {
        useNode();
    }

    public Object j(CompositionLocal local) {
        return consume(local);
    }

    public b01 l() {
        return (b01) currentLocals();
    }
}
