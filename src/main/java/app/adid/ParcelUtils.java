/*
 * Pairs a boolean write with its read in a Parcel. Reads must come in write order, and any nonzero
 * int reads back as true.
 */
package app.adid;

import android.os.Parcel;

// Booleans cross the binder as an int: 1 for true, 0 for false.
final class ParcelUtils {
    private ParcelUtils() {
    }

    static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
