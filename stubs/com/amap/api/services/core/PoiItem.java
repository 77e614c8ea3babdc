// Stands in for the AMap search SDK's PoiItem (not served): one place found by PoiSearch, under the
// member names the app calls: c() city, b() district, j() street address, k() name, l() coordinate.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {
    private final String title;
    private final String city;
    private final String district;
    private final String snippet;
    private final LatLonPoint point;

    public PoiItem(String title, String city, String district, String snippet, LatLonPoint point) {
        this.title = title;
        this.city = city;
        this.district = district;
        this.snippet = snippet;
        this.point = point;
    }

    public String c() {
        return city;
    }

    public String b() {
        return district;
    }

    public String j() {
        return snippet;
    }

    public String k() {
        return title;
    }

    public LatLonPoint l() {
        return point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(city);
        out.writeString(district);
        out.writeString(snippet);
        out.writeParcelable(point, flags);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            return new PoiItem(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.<LatLonPoint>readParcelable(LatLonPoint.class.getClassLoader()));
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
