// Stands in for Compose foundation's LazyListState: the first item's index and offset.
package app.ui;

public final class ListScrollState {
    public final Position position;

    public ListScrollState(int index, int offset) {
        this.position = new Position(new IntStateHolder(index), new IntStateHolder(offset));
    }

    public static final class Position {
        public final Object index;
        public final Object offset;

        public Position(Object index, Object offset) {
            this.index = index;
            this.offset = offset;
        }
    }
}
