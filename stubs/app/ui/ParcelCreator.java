// Stands in for the Parcelable creators of the lazy-layout library; kind 1 rebuilds a LazyKey.
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new LazyKey(parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new LazyKey[size];
    }
}
