package app.ui;

import java.util.ArrayList;

/**
 * One class serves many bodies and measure blocks, and variant picks the case. Any byte without
 * its own case, including negatives, falls to default.
 */
public final class ActionButtonContent implements Callback3 {

    public final byte variant;

    public ActionButtonContent(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte variant = this.variant;
        ly alignmentLines = ly.e;
        int changedFlag = 4;
        op0 modifier = op0.a;
        Unit unit = Unit.INSTANCE;
        // fallback is never reassigned, so "? true : fallback" in the label cases gives the same
        // result as the bare comparison.
        boolean fallback = false;
        switch (variant) {
            case 0: {
                so scope = (so) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                // Flags are added only when bits 2 and 4 are both clear: 4 if composer.changed(scope)
                // returns true, 2 otherwise. For example, 0 becomes 2 when changed is false, and
                // (2 & 19) = 2 is not 18, so the content is drawn.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(scope) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The fill color is taken from scope.c.
                    pf.a(ec0.q(ke1.e(dc0.M(modifier, 0.0f, vo.g, 1).d(ke1.a), vo.f), scope.c, q5.b0), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                pk scope = (pk) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    rp0 rowModifier = dc0.K(ke1.a, 18.0f);
                    qe verticalAlignment = a3.p;
                    // Row children are spaced 14 apart.
                    o71 rowPolicy = n71.a(new ub(14.0f, new qb((byte) 0)), verticalAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocals();
                    rp0 rowMaterialized = yw1.w(composer, rowModifier);
                    vm.c.getClass();
                    NodeFactory factory = UiNodeOps.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(rowPolicy, UiNodeOps.setMeasurePolicy, composer);
                    Updater.set(rowLocals, UiNodeOps.setLocalMap, composer);
                    Updater.set(Integer.valueOf(rowKeyHash), UiNodeOps.setKeyHash, composer);
                    Updater.reconcile(composer, UiNodeOps.deactivationCheck);
                    Updater.set(rowMaterialized, UiNodeOps.setModifier, composer);
                    rp0 iconBackground = ec0.q(ec0.x(ke1.h(modifier, 48.0f), k71.a(14.0f)), ((ek) composer.consume(fk.a)).c, q5.b0);
                    co0 boxPolicy = pf.c(a3.j, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.currentLocals();
                    rp0 boxMaterialized = yw1.w(composer, iconBackground);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(boxPolicy, UiNodeOps.setMeasurePolicy, composer);
                    Updater.set(boxLocals, UiNodeOps.setLocalMap, composer);
                    // applyKeyHash sits where the row uses Updater.set for setKeyHash and
                    // Updater.reconcile for deactivationCheck, and it receives the same key hash
                    // and setters.
                    ComposeHelpers.applyKeyHash(boxKeyHash, composer, UiNodeOps.setKeyHash, composer, UiNodeOps.deactivationCheck);
                    Updater.set(boxMaterialized, UiNodeOps.setModifier, composer);
                    // Built on first use and kept in the static q5.r0, so later calls reuse the
                    // same icon. Path coordinates lie in the 24 by 24 viewport given to the
                    // builder.
                    p80 brushIcon = q5.r0;
                    if (brushIcon == null) {
                        o80 builder = new o80("Filled.Brush", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ks1.a;
                        lg1 fill = new lg1(zj.b);
                        t5 path = new t5((byte) 16);
                        path.r(7.0f, 14.0f);
                        path.j(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.j(0.0f, 1.31f, -1.16f, 2.0f, -2.0f, 2.0f);
                        path.j(0.92f, 1.22f, 2.49f, 2.0f, 4.0f, 2.0f);
                        path.j(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        path.j(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        path.f();
                        path.r(20.71f, 4.63f);
                        path.q(-1.34f, -1.34f);
                        path.j(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.p(9.0f, 12.25f);
                        path.p(11.75f, 15.0f);
                        path.q(8.96f, -8.96f);
                        path.j(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.f();
                        o80.a(builder, (ArrayList) path.f, fill);
                        brushIcon = builder.b();
                        q5.r0 = brushIcon;
                    }
                    l80.a(brushIcon, null, ke1.h(modifier, 26.0f), ((ek) composer.consume(fk.a)).a, composer, 432, 0);
                    // Pairs with the startReusableNode before the box. It must come before the
                    // column's startReusableNode so that the column sits beside the box in the row
                    // rather than inside it.
                    composer.end(true);
                    ok columnPolicy = mk.a(new ub(4.0f, new qb((byte) 0)), a3.r, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocals();
                    rp0 columnMaterialized = yw1.w(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(columnPolicy, UiNodeOps.setMeasurePolicy, composer);
                    Updater.set(columnLocals, UiNodeOps.setLocalMap, composer);
                    ComposeHelpers.applyKeyHash(columnKeyHash, composer, UiNodeOps.setKeyHash, composer, UiNodeOps.deactivationCheck);
                    Updater.set(columnMaterialized, UiNodeOps.setModifier, composer);
                    fo1 titleStyle = ((gr1) composer.consume(hr1.a)).g;
                    on1.b("Brightleaf", null, 0L, 0L, q30.k, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                    bj1.a(null, k71.a(6.0f), ((ek) composer.consume(fk.a)).c, 0L, 0.0f, 0.0f, null, q5.B, composer, 12582912, 121);
                    composer.end(true);
                    // The previous end(true) pairs with the column's startReusableNode and this
                    // one with the row's. Dropping either leaves a startReusableNode unmatched.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                eo0 scope = (eo0) first;
                xn0 measurable = (xn0) second;
                bo constraints = (bo) third;
                // padding is scope.Q(10f), and the shift doubles it, so 15 becomes 30.
                int padding = scope.Q(10.0f);
                long constraintsValue = constraints.a;
                int doubledPadding = padding << 1;
                u01 placeable = measurable.d(co.i(doubledPadding, 0, constraintsValue));
                int height = placeable.f;
                // The reported width is the placeable width less both paddings: 200 wide with
                // padding 15 reports 170. Height passes through unchanged.
                return scope.w(placeable.e - doubledPadding, height, alignmentLines, new r1(placeable, padding, (byte) 1));
            }
            case 3: {
                eo0 scope = (eo0) first;
                xn0 measurable = (xn0) second;
                bo constraints = (bo) third;
                int padding = scope.Q(10.0f);
                long constraintsValue = constraints.a;
                int doubledPadding = padding << 1;
                // Same as case 2 on the other axis: height shrinks by twice the padding and width
                // is kept.
                u01 placeable = measurable.d(co.i(0, doubledPadding, constraintsValue));
                int height = placeable.f - doubledPadding;
                return scope.w(placeable.e, height, alignmentLines, new r1(placeable, padding, (byte) 0));
            }
            case 4: {
                eo0 scope = (eo0) first;
                // Measures with the incoming constraints unchanged and reports the child's own
                // size.
                u01 placeable = ((xn0) second).d(((bo) third).a);
                return scope.p(placeable.e, placeable.f, alignmentLines, new q1((byte) 4), new ic(placeable, (byte) 1));
            }
            case 5: {
                p71 scope = (p71) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    l80.a(rq.q(), null, null, 0L, composer, 48, 12);
                    rq.f(composer, ke1.l(modifier, 8.0f));
                    // Cases 5, 6 and default share one layout: the rq.q() icon, an 8-wide spacer,
                    // then the label.
                    on1.b("Flush template & temporary cache", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                p71 scope = (p71) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    l80.a(rq.q(), null, null, 0L, composer, 48, 12);
                    rq.f(composer, ke1.l(modifier, 8.0f));
                    on1.b("Clear downloaded fonts", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                p71 scope = (p71) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    on1.b("Clear data", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                p71 scope = (p71) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    // Cases 8, 10 and 12 draw the same "Cancel" label, so any of those three bytes
                    // produces it.
                    on1.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                p71 scope = (p71) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    on1.b("Clear cache", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                p71 scope = (p71) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    on1.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                p71 scope = (p71) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    on1.b("Clear fonts", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                p71 scope = (p71) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    on1.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                p71 scope = (p71) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    // The trailing integers change together with the non-null fifth argument:
                    // 1572870 and 262078 here, 6 and 262142 where it is null. Copy them from a
                    // call that has the same non-default arguments.
                    on1.b("Solid color", null, 0L, 0L, q30.j, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                p71 scope = (p71) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    on1.b("Dismiss", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                p71 scope = (p71) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    p80 colorLensIcon = dc0.r;
                    // Built once and kept in the static dc0.r, the same way case 1 keeps its brush
                    // icon.
                    if (colorLensIcon == null) {
                        o80 builder = new o80("Filled.ColorLens", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ks1.a;
                        lg1 fill = new lg1(zj.b);
                        t5 path = new t5((byte) 16);
                        path.r(12.0f, 3.0f);
                        path.j(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        path.v(4.03f, 9.0f, 9.0f, 9.0f);
                        path.j(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                        path.j(0.0f, -0.39f, -0.15f, -0.74f, -0.39f, -1.01f);
                        path.j(-0.23f, -0.26f, -0.38f, -0.61f, -0.38f, -0.99f);
                        path.j(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                        path.p(16.0f, 16.0f);
                        path.j(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        path.j(0.0f, -4.42f, -4.03f, -8.0f, -9.0f, -8.0f);
                        path.f();
                        path.r(6.5f, 12.0f);
                        path.j(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.u(5.67f, 9.0f, 6.5f, 9.0f);
                        path.u(8.0f, 9.67f, 8.0f, 10.5f);
                        path.u(7.33f, 12.0f, 6.5f, 12.0f);
                        path.f();
                        path.r(9.5f, 8.0f);
                        path.i(8.67f, 8.0f, 8.0f, 7.33f, 8.0f, 6.5f);
                        path.u(8.67f, 5.0f, 9.5f, 5.0f);
                        path.v(1.5f, 0.67f, 1.5f, 1.5f);
                        path.u(10.33f, 8.0f, 9.5f, 8.0f);
                        path.f();
                        path.r(14.5f, 8.0f);
                        path.j(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.u(13.67f, 5.0f, 14.5f, 5.0f);
                        path.v(1.5f, 0.67f, 1.5f, 1.5f);
                        path.u(15.33f, 8.0f, 14.5f, 8.0f);
                        path.f();
                        path.r(17.5f, 12.0f);
                        path.j(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.u(16.67f, 9.0f, 17.5f, 9.0f);
                        path.v(1.5f, 0.67f, 1.5f, 1.5f);
                        path.v(-0.67f, 1.5f, -1.5f, 1.5f);
                        path.f();
                        o80.a(builder, (ArrayList) path.f, fill);
                        colorLensIcon = builder.b();
                        dc0.r = colorLensIcon;
                    }
                    l80.a(colorLensIcon, null, ke1.h(modifier, 17.0f), 0L, composer, 432, 8);
                    rp0 spacing = ke1.l(modifier, 6.0f);
                    rq.f(composer, spacing);
                    // This label also passes rh1.h(12) and a 1, and its integer set differs from
                    // every other label. Keep those integers in step with the arguments.
                    on1.b("Color picker", null, 0L, rh1.h(12), q30.j, 0L, 0L, 0, false, 1, 0, null, composer, 1597446, 27648, 237486);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                p71 scope = (p71) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    on1.b("Cancel", null, 0L, 0L, q30.i, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                p71 scope = (p71) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    on1.b("Apply Color", null, 0L, 0L, q30.j, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for variant 18 and above and for any negative byte.
            default: {
                p71 scope = (p71) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    l80.a(rq.q(), null, null, 0L, composer, 48, 12);
                    rq.f(composer, ke1.l(modifier, 8.0f));
                    on1.b("Clear saved editor data", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
