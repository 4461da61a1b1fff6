/*
 * Immutable map entry whose kind decides its equality rules: kind 0 follows the Map.Entry contract
 * for equals, hashCode and toString, while any other kind uses Object's identity-based versions.
 * setValue throws for every kind.
 */
package app.ui;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyEntry implements Map.Entry, KMappedMarker {
   public final byte kind;
   public final Object key;
   public final Object value;

   public ReadOnlyEntry(Object key, Object value, byte kind) {
      this.kind = kind;
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      byte kind = this.kind;
      Object key = this.key;
      if (kind != 0) {
         return super.equals(other);
      } else {
         Map.Entry entry;
         // Kind 0 equals any Map.Entry, of any class, with an equal key and value; null keys and
         // values compare through areEqual.
         if (other instanceof Map.Entry) {
            entry = (Map.Entry)other;
         } else {
            entry = null;
         }

         boolean isEntry;
         if (entry != null) {
            isEntry = true;
         } else {
            isEntry = false;
         }

         // getValue is called rather than reading the field, so an override of the non-final
         // getValue in a subclass is honoured.
         return isEntry ? Intrinsics.areEqual(entry.getKey(), key) && Intrinsics.areEqual(entry.getValue(), this.getValue()) : false;
      }
   }

   @Override
   public final Object getKey() {
      byte kind = this.kind;
      Object key = this.key;
      if (kind != 0) {
         return key;
      } else {
         return key;
      }
   }

   @Override
   public Object getValue() {
      byte kind = this.kind;
      Object value = this.value;
      if (kind != 0) {
         return value;
      } else {
         return value;
      }
   }

   @Override
   public final int hashCode() {
      byte kind = this.kind;
      Object key = this.key;
      if (kind != 0) {
         return super.hashCode();
      } else {
         int valueHash = 0;
         int keyHash;
         if (key != null) {
            keyHash = key.hashCode();
         } else {
            keyHash = 0;
         }

         Object value = this.getValue();
         if (value != null) {
            valueHash = value.hashCode();
         }

         // Key and value hashes are XORed as Map.Entry requires: key "a" with a null value hashes
         // to "a".hashCode() ^ 0, and swapping an entry's key and value gives the same hash.
         return keyHash ^ valueHash;
      }
   }

   @Override
   public Object setValue(Object newValue) {
      byte kind = this.kind;
      if (kind != 0) {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      } else {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final String toString() {
      byte kind = this.kind;
      Object key = this.key;
      if (kind != 0) {
         return super.toString();
      } else {
         // Produces key=value, for example a=1, with a null printed as null.
         StringBuilder builder = new StringBuilder();
         builder.append(key);
         builder.append('=');
         builder.append(this.getValue());
         return builder.toString();
      }
   }
}
