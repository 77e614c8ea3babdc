/*
 * Rebuilds BitmapDescriptor objects from a Parcel for Android's Parcelable machinery, and the
 * generic createFromParcel and newArray forward to typed versions that read values in a fixed
 * order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.BitmapDescriptor;

public class BitmapDescriptorCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public Object[] newArray(int i) {
        return createArray(i);
    }

    /**
     * Reads one Parcelable and then two ints, so whatever wrote the parcel must emit them in this
     * same order.
     */
    public BitmapDescriptor readFromParcel(Parcel parcel) {
        BitmapDescriptor bitmapDescriptor = new BitmapDescriptor(null);
        bitmapDescriptor.d = (Bitmap) parcel.readParcelable(BitmapDescriptor.class.getClassLoader());
        bitmapDescriptor.b = parcel.readInt();
        bitmapDescriptor.c = parcel.readInt();
        return bitmapDescriptor;
    }

    public BitmapDescriptor[] createArray(int i) {
        return new BitmapDescriptor[i];
    }
}
