// Stands in for Compose helpers: rectangle shape, check icon, listOf, outlined text field, and a
// node's coordinator and layout node.
package app.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiHelpers {
    public static final RectShape rectangleShape = Shapes.rectangle;

    public static ImageVector selectedIcon() {
        return IconCache.outline("Filled.Check", 9f, 16.2f, 4.8f, 12f, 3.4f, 13.4f, 9f, 19f, 21f, 7f, 19.6f, 5.6f);
    }

    public static List<Color> listOf(Color[] colors) {
        return Arrays.asList(colors);
    }

    // A node showing the value and the error flag, holding the label, placeholder, leading and
    // trailing contents; typing is a call of onValueChange. Its field node (the chain's head) is
    // made and then updated by a CoreTextFieldModifier over a selection manager that keeps the
    // selection and is laid out anew on each run; its drags go to the SelectionHandler under
    // "drag", whose press focuses it through its FocusRequester and focus target. The
    // manager has the activity's clipboard and haptics; while it shows its floating toolbar, the
    // node holds a MenuItem node for each item of its text context menu. flags2 is the default
    // mask: enabled (8) and readOnly (16) then take true and false.
    public static void textField(String value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly, TextStyle style, Function2 label, Function2 placeholder, Function2 leading, Function2 trailing, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Composer composer, int flags, int flags1, int flags2) {
        // Only the value, the error flag, enabled and readOnly shape the field; the visual
        // transformation, keyboard options and actions, singleLine, line limits, shape and colours
        // are dropped, all of which OutlinedTextField applies.
        TreeNode node = Layouts.show(Layouts.open(composer, "TextField", null, (Modifier) modifier), "value", value, "error", isError);
        node.callbacks.put("onValueChange", onValueChange);
        boolean isEnabled = enabled || (flags2 & 8) != 0, isReadOnly = readOnly && (flags2 & 16) == 0;
        TextFieldNode field = (TextFieldNode) node.chain.head;
        SelectionController manager = field == null ? new SelectionController(new FieldState()) : (SelectionController) field.state;
        Context context = (Context) composer.consume(AndroidLocals.context);
        if (field == null) {
            manager.focusRequester = new FocusRequester();
            if (context != null) {
                manager.clipboard = context.getSystemService(ClipboardManager.class);
                manager.hapticFeedback = new ViewHaptics(((Activity) context).getWindow().getDecorView());
            }
        }
        if (!value.equals(manager.value.text.string)) {
            // A new string puts the cursor at its end, where BasicTextField's String form keeps
            // the old selection, clamped to the new text.
            manager.value = new TextValue(value, TextRanges.of(value.length(), value.length()), 0);
        }
        manager.editable = isEnabled && !isReadOnly;
        // DispatchLambda kind 2 keeps the new value and hands on only a changed string.
        MutableValue<TextValue> valueState = new SnapshotMutableState<>(manager.value, MutationPolicy.STATE_POLICY);
        DispatchLambda change = new DispatchLambda(onValueChange, valueState, new SnapshotMutableState<>(value, MutationPolicy.STATE_POLICY));
        manager.onValueChange = manager.fieldState.onValueChange = changed -> {
            change.invoke(changed);
            manager.value = valueState.getValue();
            return Unit.INSTANCE;
        };
        manager.fieldState.editProcessor.value = manager.value;
        manager.fieldState.layoutResult = LayoutResultProxy.of(value, style != null ? style.fontSize : 16f);
        CoreTextFieldModifier element = new CoreTextFieldModifier(new DisplayText(manager.value.text), new FieldValue(manager.value.text, manager.value.selection),
                manager.fieldState, isReadOnly, isEnabled, OffsetMap.IDENTITY, manager, new ImeSettings(1, 1), manager.focusRequester);
        if (field == null) {
            FocusRequesterNode requester = new FocusRequesterNode(manager.focusRequester);
            FocusTargetNode target = new FocusTargetNode();
            target.onFocusChange = () -> manager.focused = true;
            node.chain.set(element.create(), requester, target);
            requester.attach();
            NodeRefresher.refresh((TextFieldNode) node.chain.head);
        } else {
            element.update(field);
        }
        node.callbacks.computeIfAbsent("drag", name -> new SelectionHandler(manager));
        for (Function2 part : new Function2[] {label, placeholder, leading, trailing}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
        if (manager.toolbarShown.getValue() && context != null) {
            MenuBuilderScope menu = new MenuBuilderScope();
            new DispatchLambda(manager, node.chain.head.coroutineScope(), context, (byte) 18).invoke(menu);
            for (MenuComponent item : menu.items) {
                if (item instanceof MenuItem) {
                    Layouts.show(Layouts.leaf(composer, "MenuItem", null), "text", ((MenuItem) item).label).callbacks.put("onClick", ((MenuItem) item).onClick);
                }
            }
        }
        composer.end(true);
    }

    public static Coordinator requireCoordinator(NodeHandle handle, int kind) {
        ModifierNode node = handle.node;
        // Ignores kind and falls back to the outer coordinator when none is set; Compose's
        // requireCoordinator throws on an unset coordinator.
        return node.coordinator != null ? node.coordinator : requireTreeNode(node).chain.outer;
    }

    public static TreeNode requireTreeNode(NodeHandle handle) {
        // Gives null when unset, where Compose's requireLayoutNode throws.
        return handle.node.layoutNode;
    }
}
