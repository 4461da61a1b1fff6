/*
 * Two-argument content callback whose variant depends on which constructor was used. Variant 0
 * shows one MenuEntry through MenuEntryContent.show, passing the model's enabled flag; variant 1
 * hands the entry and the action to model.entry.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final byte variant;
    public final MenuEntry item;
    public final Menu model;
    public final MenuEntryAction onAction;

    /**
     * Variant 0 constructor; item comes first here, while the variant 1 constructor takes model
     * first.
     */
    public ContentLambda(MenuEntry item, Menu model, MenuEntryAction onAction) {
        super(2);
        this.variant = 0;
        this.item = item;
        this.model = model;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit result = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Masked with 3, the second argument is false only when bit 1 is set and bit 0 is
                // clear, for example with flags 2.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.startReplaceGroup(866651995);
                    MenuEntryContent.show(this.item, this.model.enabled, this.onAction, composer, 0);
                    // Closes the replace group opened above; the two calls must stay paired.
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Variant 1 never checks shouldExecute and always calls model.entry.
                this.model.entry(this.item, this.onAction, composer, Icons.toFlags(1));
                break;
            }
        }
        return result;
    }

    public ContentLambda(Menu model, MenuEntry item, MenuEntryAction onAction, int i) {
        super(2);
        this.variant = 1;
        this.model = model;
        this.item = item;
        this.onAction = onAction;
    }
}
