/*
 * Parcelable key that wraps one int index: two keys are equal exactly when their indices match,
 * hash codes follow the index, and parceling writes only that index.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyKey implements Parcelable {
   public static final Parcelable.Creator<LazyKey> CREATOR = new ParcelCreator((byte)1);
   public final int index;

   public LazyKey(int index) {
      this.index = index;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof LazyKey)) {
         return false;
      } else {
         int ownIndex = this.index;
         LazyKey key = (LazyKey)other;
         if (ownIndex == key.index) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes only the index, which matches equals, so equal keys land in the same hash bucket.
      return Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DefaultLazyKey(index=");
      int value = this.index;
      return StringHelpers.appendWithSuffix(builder, value, ')');
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Only the index is written; describeContents returns 0 because no file descriptors are
      // carried.
      parcel.writeInt(this.index);
   }
}
