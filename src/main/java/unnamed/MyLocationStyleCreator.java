/*
 * Rebuilds a MyLocationStyle from a Parcel, and the generic Parcelable.Creator calls forward to
 * typed methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.MyLocationStyle;

public class MyLocationStyleCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public Object[] newArray(int i) {
        return createArray(i);
    }
    /**
     * Reads a BitmapDescriptor, two floats, two ints and one more float in that order, handing
     * each value to the style as it is read.
     */
    public MyLocationStyle readFromParcel(Parcel parcel) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.a((BitmapDescriptor) parcel.readParcelable(BitmapDescriptor.class.getClassLoader()));
        // Java evaluates the two readFloat arguments left to right, so the first float read
        // becomes the first argument.
        myLocationStyle.a(parcel.readFloat(), parcel.readFloat());
        myLocationStyle.a(parcel.readInt());
        myLocationStyle.b(parcel.readInt());
        myLocationStyle.a(parcel.readFloat());
        return myLocationStyle;
    }

    public MyLocationStyle[] createArray(int i) {
        return new MyLocationStyle[i];
    }
}
