/*
 * Stores a position and an integer type whose setter accepts only 0 through 8, the same values as
 * the deprecated TYPE constants.
 */
package unnamed;

import com.amap.api.maps2d.model.LatLng;

public class MarkerState {

    @Deprecated
    public static final int TYPE_0 = 0;
    @Deprecated
    public static final int TYPE_1 = 1;
    @Deprecated
    public static final int TYPE_2 = 2;
    @Deprecated
    public static final int TYPE_3 = 3;
    @Deprecated
    public static final int TYPE_4 = 4;
    @Deprecated
    public static final int TYPE_5 = 5;
    @Deprecated
    public static final int TYPE_6 = 6;
    @Deprecated
    public static final int TYPE_7 = 7;
    @Deprecated
    public static final int TYPE_8 = 8;
    /**
     * Stays null until setPosition is called.
     */
    private LatLng position;
    private int type = 0;

    public void setPosition(LatLng latLng) {
        this.position = latLng;
    }

    /**
     * Ignores out-of-range values, so setType(9) keeps the current type, which starts at 0.
     */
    public void setType(int i) {
        if (i >= 0 && i < 9) {
            this.type = i;
        }
    }

    public LatLng getPosition() {
        return this.position;
    }

    public int getType() {
        return this.type;
    }
}
