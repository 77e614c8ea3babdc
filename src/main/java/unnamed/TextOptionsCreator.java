/*
 * Rebuilds a TextOptions from a Parcel, and the generic Parcelable.Creator calls forward to typed
 * methods.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.TextOptions;

public class TextOptionsCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public Object[] newArray(int i) {
        return createArray(i);
    }
    /**
     * Reads, in strict order, a position Bundle, a string, a typeface style, a float, two ints,
     * three ints, an int widened to float, a byte flag and a final Bundle, and the writer must
     * match this order.
     */
    public TextOptions readFromParcel(Parcel parcel) {
        TextOptions textOptions = new TextOptions();
        Bundle positionBundle = parcel.readBundle();
        // Receives the position as a Bundle holding lat and lng doubles rather than as a LatLng.
        textOptions.a(new LatLng(positionBundle.getDouble("lat"), positionBundle.getDouble("lng")));
        textOptions.a(parcel.readString());
        textOptions.a(Typeface.defaultFromStyle(parcel.readInt()));
        textOptions.b(parcel.readFloat());
        textOptions.a(parcel.readInt(), parcel.readInt());
        textOptions.a(parcel.readInt());
        textOptions.b(parcel.readInt());
        textOptions.c(parcel.readInt());
        textOptions.a((float) parcel.readInt());
        // Treats only a byte of 1 as true, and any other value gives false.
        textOptions.a(parcel.readByte() == (byte) 1);
        Bundle objectBundle = parcel.readBundle();
        try {
            // Attaches the optional payload stored under obj only when it is present, and logs any
            // Throwable from reading it so the options are still returned.
            Parcelable parcelable = objectBundle.getParcelable("obj");
            if (parcelable != null) {
                textOptions.a(parcelable);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e, "TextOptionsCreator", "createFromParcel");
        }
        return textOptions;
    }

    public TextOptions[] createArray(int i) {
        return new TextOptions[i];
    }
}
