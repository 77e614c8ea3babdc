/*
 * Restores a CameraPosition from a Parcel, and the generic Parcelable.Creator methods forward to
 * typed versions.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

public class CameraPositionCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public Object[] newArray(int i) {
        return createArray(i);
    }
    /**
     * Reads five floats in the order bearing, latitude, longitude, tilt, zoom, then regroups them
     * into the constructor's target, zoom, tilt, bearing order, so the writer must use this read
     * order.
     */
    public CameraPosition readFromParcel(Parcel parcel) {
        float bearing = parcel.readFloat();
        float latitude = parcel.readFloat();
        float longitude = parcel.readFloat();
        float tilt = parcel.readFloat();
        float zoom = parcel.readFloat();
        return new CameraPosition(new LatLng(latitude, longitude), zoom, tilt, bearing);
    }

    public CameraPosition[] createArray(int i) {
        return new CameraPosition[i];
    }
}
