/*
 * Turns a drag gesture into selection changes on a shared SelectionManager. onStart selects at the
 * press point when it lies on non-empty text, or places a collapsed cursor otherwise, and then
 * sets the drag begin point, the current position and a zero distance. onDrag adds each delta to
 * that distance and selects again at begin plus distance. onStop and onCancel both call reset,
 * which restores handle and toolbar state.
 */
package app.ui;

public final class SelectionHandler implements DragObserver {
   public final SelectionManager state;
   /**
    * Stays true until a drag yields a selection different from previousSelection or a tap lands
    * off the text; while it is true, reset commits previousSelection.
    */
   public boolean isFirstUpdate;
   /**
    * Last selection produced by onStart or onDrag; reset uses it to choose cursor or selection
    * handles, and falls back to the value's selection when it is null.
    */
   public TextRange lastRange;
   /**
    * The adjustment passed in by onStart, used for drags on the text; reset restores DEFAULT.
    */
   public SelectionAdjustment direction;

   public SelectionHandler(SelectionManager state) {
      this.state = state;
      this.isFirstUpdate = true;
      this.direction = SelectionAdjustments.DEFAULT;
   }

   @Override
   public final void onStop() {
      this.reset();
   }

   @Override
   public final void onCancel() {
      this.reset();
   }

   @Override
   public final void onDrag(long delta) {
      SelectionManager manager = this.state;
      // Drags on read-only or empty text are ignored entirely, and their deltas are not
      // accumulated.
      if (manager.isEditable() && manager.getTextValue().text.string.length() != 0) {
         // Deltas are summed, not applied to the last position, so the current point is always
         // recomputed as begin plus total distance.
         manager.dragTotalDistance = Position.plus(manager.dragTotalDistance, delta);
         FieldState fieldState = manager.fieldState;
         if (fieldState != null) {
            LayoutResultProxy layoutResult = fieldState.getLayoutResult();
            if (layoutResult != null) {
               long dragPosition = Position.plus(manager.dragBeginPosition, manager.dragTotalDistance);
               manager.setCurrentDragPosition(new Position(dragPosition));
               long newSelection;
               if (manager.previousSelection == null && !layoutResult.isPositionOnText(manager.getCurrentDragPosition().packedValue)) {
                  // Dragging outside the text: the adjustment depends on whether begin and current offsets coincide
                  SelectionAdjustment adjustment = manager.offsetMapping.originalToTransformed(layoutResult.getOffsetForPosition(manager.dragBeginPosition, true))
                        == manager.offsetMapping.originalToTransformed(layoutResult.getOffsetForPosition(manager.getCurrentDragPosition().packedValue, true))
                        ? SelectionAdjustments.DEFAULT
                        : SelectionAdjustments.ALTERNATE;
                  newSelection = manager.updateSelection(manager.getTextValue(), manager.getCurrentDragPosition().packedValue, false, false, adjustment, true, new SelectionListener(9));
               } else {
                  TextRange previous = manager.previousSelection;
                  // The start offset is the upper 32 bits of the packed previous range, or the
                  // offset under the begin point when there is no previous range.
                  int startOffset = previous != null ? (int)(previous.packedValue >> 32) : layoutResult.getOffsetForPosition(manager.dragBeginPosition, false);
                  int currentOffset = layoutResult.getOffsetForPosition(manager.getCurrentDragPosition().packedValue, false);
                  // With no prior selection and the pointer still over the begin offset, the drag
                  // is dropped without touching the selection or the toolbar.
                  if (manager.previousSelection == null && startOffset == currentOffset) {
                     return;
                  }

                  newSelection = manager.updateSelection(manager.getTextValue(), manager.getCurrentDragPosition().packedValue, false, false, this.direction, true, new SelectionListener(9));
               }

               this.lastRange = new TextRange(newSelection);
               // A selection that differs from previousSelection marks the gesture as a real drag,
               // so reset will not commit previousSelection.
               if (!TextRange.matches(newSelection, manager.previousSelection)) {
                  this.isFirstUpdate = false;
               }
            }
         }

         manager.updateFloatingToolbar(false);
      }
   }

   @Override
   public final void onStart(long startPoint, SelectionAdjustment adjustment) {
      SelectionManager manager = this.state;
      // Starts only for an editable field with no handle already being dragged.
      if (manager.isEditable() && (DragHandle) manager.draggingHandle.getValue() == null) {
         manager.setDraggingHandle(DragHandle.SelectionEnd);
         manager.previousRawDragOffset = -1;
         this.isFirstUpdate = true;
         this.direction = adjustment;
         manager.requestFocus();
         FieldState fieldState = manager.fieldState;
         LayoutResultProxy layoutResult;
         if (fieldState != null && (layoutResult = fieldState.getLayoutResult()) != null && layoutResult.isPositionOnText(startPoint)) {
            // Empty text returns after the dragging handle and focus are set, but before the
            // handle state and drag positions are reset.
            if (manager.getTextValue().text.string.length() == 0) {
               return;
            }

            manager.setHandlesEnabled(false);
            // Selects from a copy of the value whose selection is TextRange.ZERO, and stores the
            // result as both previousSelection and lastRange.
            long selection = manager.updateSelection(TextValue.copy(manager.getTextValue(), null, TextRange.ZERO, 5), startPoint, true, false, this.direction, true, new SelectionListener(0));
            manager.previousSelection = new TextRange(selection);
            this.lastRange = new TextRange(selection);
         } else {
            FieldState currentState = manager.fieldState;
            if (currentState != null) {
               LayoutResultProxy currentLayout = currentState.getLayoutResult();
               if (currentLayout != null) {
                  // Tap outside the text places a collapsed cursor
                  int offset = currentLayout.getOffsetForPosition(startPoint, true);
                  int transformed = manager.offsetMapping.originalToTransformed(offset);
                  TextValue value = SelectionManager.createValue(manager.getTextValue().text, TextRanges.of(transformed, transformed));
                  manager.setHandlesEnabled(false);
                  Haptics haptics = manager.hapticFeedback;
                  if (haptics != null) {
                     ((ViewHaptics)haptics).perform(0);
                  }

                  manager.onValueChange.invoke(value);
                  long cursor = value.selection;
                  manager.lastCursorSelection = this.lastRange = new TextRange(cursor);
               }
            }

            // Cleared so that reset does not commit previousSelection after a cursor placement.
            this.isFirstUpdate = false;
         }

         // Both branches end here: handle state None, drag origin at the start point, zero
         // distance, so onDrag measures from this point.
         manager.setHandleState(HandleState.None);
         manager.dragBeginPosition = startPoint;
         manager.setCurrentDragPosition(new Position(startPoint));
         manager.dragTotalDistance = 0L;
      }
   }

   @Override
   public final void onDown() {
   }

   @Override
   public final void onShowPress() {
   }

   /**
    * Shared by onStop and onCancel. previousSelection is committed only while isFirstUpdate is
    * still true and is cleared at the end, while lastRange is kept.
    */
   public final void reset() {
      SelectionManager manager = this.state;
      manager.setDraggingHandle(null);
      manager.setCurrentDragPosition(null);
      this.direction = SelectionAdjustments.DEFAULT;
      manager.updateFloatingToolbar(true);
      TextRange range = this.lastRange;
      // A collapsed range gives Cursor state and can show only the cursor handle; otherwise the
      // state is Selection and the start and end handles can show, each still gated by
      // isHandleVisible.
      boolean collapsed = TextRange.isCollapsed(range != null ? range.packedValue : manager.getTextValue().selection);
      manager.setHandleState(collapsed ? HandleState.Cursor : HandleState.Selection);
      FieldState startState = manager.fieldState;
      if (startState != null) {
         boolean show = !collapsed && SelectionHandles.isHandleVisible(manager, true);
         startState.showSelectionHandleStart.setValue(show);
      }

      FieldState endState = manager.fieldState;
      if (endState != null) {
         boolean show = !collapsed && SelectionHandles.isHandleVisible(manager, false);
         endState.showSelectionHandleEnd.setValue(show);
      }

      FieldState cursorState = manager.fieldState;
      if (cursorState != null) {
         boolean show = collapsed && SelectionHandles.isHandleVisible(manager, true);
         cursorState.showCursorHandle.setValue(show);
      }

      if (this.isFirstUpdate) {
         manager.commitSelection(manager.previousSelection);
      }

      manager.previousSelection = null;
   }
}
