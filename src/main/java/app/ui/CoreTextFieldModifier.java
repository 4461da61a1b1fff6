/*
 * Modifier element that carries a text field's display text, value, state, flags, offset mapping,
 * selection controller, IME settings and focus requester, and copies them onto a TextFieldNode.
 * createNode fills a fresh node; updateNode overwrites an existing one, refreshes it only when the
 * enabled or editable status, the IME settings or a non-collapsed selection call for it, and
 * reattaches the controller callback when the controller instance changes. equals and hashCode
 * cover the same nine inputs, so an unchanged element compares equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CoreTextFieldModifier extends ModifierNodeElement {
   public final FocusRequester focusRequester;
   public final ImeSettings imeOptions;
   public final FieldValue value;
   public final boolean enabled;
   public final boolean readOnly;
   public final OffsetMap offsetMapping;
   public final FieldState state;
   public final SelectionController manager;
   public final DisplayText text;

   public CoreTextFieldModifier(DisplayText transformedText, FieldValue value, FieldState state, boolean readOnly, boolean enabled, OffsetMap offsetMapping, SelectionController manager, ImeSettings imeOptions, FocusRequester focusRequester) {
      this.text = transformedText;
      this.value = value;
      this.state = state;
      this.readOnly = readOnly;
      this.enabled = enabled;
      this.offsetMapping = offsetMapping;
      this.manager = manager;
      this.imeOptions = imeOptions;
      this.focusRequester = focusRequester;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CoreTextFieldModifier)) {
         return false;
      } else {
         CoreTextFieldModifier that = (CoreTextFieldModifier)other;
         // state and manager are compared by identity and the others by equals; imeOptions and
         // focusRequester go through areEqual, which also accepts two nulls.
         if (this.text.equals(that.text) && this.value.equals(that.value) && this.state == that.state && this.readOnly == that.readOnly && this.enabled == that.enabled && this.offsetMapping.equals(that.offsetMapping) && this.manager == that.manager && Intrinsics.areEqual(this.imeOptions, that.imeOptions) && Intrinsics.areEqual(this.focusRequester, that.focusRequester)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final UiNode createNode() {
      SelectionController manager = this.manager;
      TextFieldNode node = new TextFieldNode();
      node.focusManager = this.text;
      node.textValue = this.value;
      node.layoutResult = this.state;
      node.isReadOnly = this.readOnly;
      node.isFocused = this.enabled;
      node.selectionState = this.offsetMapping;
      node.state = manager;
      node.textFieldConfig = this.imeOptions;
      node.measureResult = this.focusRequester;
      // The controller's onStateChanged callback is pointed at the new node, using callback kind
      // 4.
      manager.onStateChanged = new NodeCallback(node, (byte)4);
      return node;
   }

   @Override
   public final void updateNode(UiNode uiNode) {
      TextFieldNode node = (TextFieldNode)uiNode;
      // The old enabled flag, editable status, IME settings and controller are captured before the
      // assignments below overwrite them.
      boolean wasEnabled = node.isFocused;
      // Editable means enabled and not read-only, encoded as 1 or 0 so the old and new status can
      // be compared directly.
      int wasEditable = wasEnabled && !node.isReadOnly ? 1 : 0;
      InputOptions oldImeOptions = node.textFieldConfig;
      SelectionManager oldManager = node.state;
      boolean readOnly = this.readOnly;
      boolean enabled = this.enabled;
      int editable = !enabled || readOnly ? 0 : 1;
      node.focusManager = this.text;
      FieldValue value = this.value;
      node.textValue = value;
      node.layoutResult = this.state;
      node.isReadOnly = readOnly;
      node.isFocused = enabled;
      node.selectionState = this.offsetMapping;
      SelectionController manager = this.manager;
      node.state = manager;
      ImeSettings imeOptions = this.imeOptions;
      node.textFieldConfig = imeOptions;
      node.measureResult = this.focusRequester;
      // For example, enabled staying true while readOnly flips from false to true turns editable
      // from 1 to 0 and forces a refresh; a non-collapsed selection refreshes on every update even
      // when nothing else changed.
      if (enabled != wasEnabled
         || editable != wasEditable
         || !Intrinsics.areEqual(imeOptions, oldImeOptions)
         || !TextRange.isCollapsed(value.selection)) {
         NodeRefresher.refresh(node);
      }

      // Only a different controller instance gets a new callback, here of kind 0; the same
      // controller keeps the callback it already has.
      if (manager != oldManager) {
         manager.onStateChanged = new NodeCallback(node, (byte)0);
      }
   }

   @Override
   public final int hashCode() {
      // Each field's hash is folded in with the multiply-by-31 scheme, in the same order as the
      // fields compared in equals.
      int textHash = this.text.hashCode() * 31;
      int valueHash = (this.value.hashCode() + textHash) * 31;
      int readOnlyHash = HashUtil.combine((this.state.hashCode() + valueHash) * 31, 31, this.readOnly);
      // 1237 is Boolean.hashCode(false), the contribution of the fixed false password flag that
      // toString also reports.
      int enabledHash = ((Boolean.hashCode(this.enabled) + readOnlyHash) * 31 + 1237) * 31;
      int offsetHash = (this.offsetMapping.hashCode() + enabledHash) * 31;
      int managerHash = (this.manager.hashCode() + offsetHash) * 31;
      int imeHash = (this.imeOptions.hashCode() + managerHash) * 31;
      return this.focusRequester.hashCode() + imeHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CoreTextFieldSemanticsModifier(transformedText=");
      builder.append(this.text);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", readOnly=");
      builder.append(this.readOnly);
      builder.append(", enabled=");
      builder.append(this.enabled);
      builder.append(", isPassword=");
      builder.append(false);
      builder.append(", offsetMapping=");
      builder.append(this.offsetMapping);
      builder.append(", manager=");
      builder.append(this.manager);
      builder.append(", imeOptions=");
      builder.append(this.imeOptions);
      builder.append(", focusRequester=");
      builder.append(this.focusRequester);
      builder.append(')');
      return builder.toString();
   }
}
