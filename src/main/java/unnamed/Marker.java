/*
 * Exposes a map marker whose operations all forward to a MarkerDelegate. Failure handling differs
 * by method: remove and destroy log and swallow any exception, while the period, icon, rotation
 * and pixel-position calls log a RemoteException and all of them except setPositionByPixels
 * rethrow it as RuntimeRemoteException. Only getObject, destroy and hideInfoWindow check for a
 * missing delegate. Equality and hash codes come from the delegate, so two Marker objects match
 * when their delegates report equal.
 */
package unnamed;

import android.os.RemoteException;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.RuntimeRemoteException;

import java.util.ArrayList;

public final class Marker {
    /**
     * Assigned only by the MarkerDelegate constructor, and methods without a null check call it
     * directly.
     */
    MarkerDelegate delegate;
    public Marker(MarkerOptions markerOptions) {

    }

    public Marker(MarkerDelegate markerDelegate) {
        this.delegate = markerDelegate;
    }

    public void setPosition(LatLng latLng) {
        this.delegate.setPosition(latLng);
    }

    public LatLng getPosition() {
        return this.delegate.getPosition();
    }

    public float getZIndex() {
        return this.delegate.getZIndex();
    }

    public void setZIndex(float f) {
        this.delegate.setZIndex(f);
    }

    /**
     * Catches any exception, not only RemoteException, logs it and drops it, so callers never see
     * remove fail.
     */
    public void remove() {
        try {
            this.delegate.remove();
        } catch (Exception e) {
            ErrorLogger.log(e, "Marker", "remove");
        }
    }

    public void setObject(Object obj) {
        this.delegate.setObject(obj);
    }

    /**
     * Returns null instead of calling through when there is no delegate, unlike setObject.
     */
    public Object getObject() {
        return this.delegate != null ? this.delegate.getObject() : null;
    }

    /**
     * Logs a remote failure and rethrows it unchecked, so callers need no throws clause.
     */
    public void setPeriod(int i) {
        try {
            this.delegate.setPeriod(i);
        } catch (RemoteException e) {
            ErrorLogger.log(e, "Marker", "setPeriod");
            throw new RuntimeRemoteException(e);
        }
    }

    public int getPeriod() {
        try {
            return this.delegate.getPeriod();
        } catch (RemoteException e) {
            ErrorLogger.log(e, "Marker", "getPeriod");
            throw new RuntimeRemoteException(e);
        }
    }

    public void setIcons(ArrayList<BitmapDescriptor> arrayList) {
        try {
            this.delegate.setIcons(arrayList);
        } catch (RemoteException e) {
            ErrorLogger.log(e, "Marker", "setIcons");
            throw new RuntimeRemoteException(e);
        }
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        try {
            return this.delegate.getIcons();
        } catch (RemoteException e) {
            ErrorLogger.log(e, "Marker", "getIcons");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Tolerates a null delegate and, like remove, logs and drops any exception.
     */
    public void destroy() {
        try {
            if (this.delegate != null) {
                this.delegate.destroy();
            }
        } catch (Exception e) {
            ErrorLogger.log(e, "Marker", "destroy");
        }
    }

    public String getTitle() {
        return this.delegate.getTitle();
    }

    public void setTitle(String str) {
        this.delegate.setTitle(str);
    }

    public String getSnippet() {
        return this.delegate.getSnippet();
    }

    public void setSnippet(String str) {
        this.delegate.setSnippet(str);
    }

    public String getSubTitle() {
        return this.delegate.getSubTitle();
    }

    /**
     * Ignores a null descriptor, so the current icon stays in place.
     */
    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        if (bitmapDescriptor != null) {
            this.delegate.setIcon(bitmapDescriptor);
        }
    }

    public void setAnchor(float x, float y) {
        this.delegate.setAnchor(x, y);
    }

    public void setVisible(boolean visible) {
        this.delegate.setVisible(visible);
    }

    public boolean isVisible() {
        return this.delegate.isVisible();
    }

    public void hideInfoWindow() {
        if (this.delegate != null) {
            this.delegate.hideInfoWindow();
        }
    }

    public void showInfoWindow() {
        this.delegate.showInfoWindow();
    }

    public boolean isDraggable() {
        return this.delegate.isDraggable();
    }

    public void setDraggable(boolean draggable) {
        this.delegate.setDraggable(draggable);
    }

    public boolean isFlat() {
        return this.delegate.isFlat();
    }

    public void setRotateAngle(float f) {
        try {
            this.delegate.setRotateAngle(f);
        } catch (RemoteException e) {
            ErrorLogger.log(e, "Marker", "setRotateAngle");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Compares the two delegates through equalsRemote, and any argument that is not a Marker, null
     * included, gives false.
     */
    public boolean equals(Object obj) {
        if (obj instanceof Marker) {
            return this.delegate.equalsRemote(((Marker) obj).delegate);
        }
        return false;
    }

    /**
     * Takes the hash from the delegate so that it agrees with equals.
     */
    public int hashCode() {
        return this.delegate.hashCodeRemote();
    }

    /**
     * Differs from the other remote calls here: it logs the failure, prints the stack trace and
     * returns normally instead of rethrowing.
     */
    public void setPositionByPixels(int x, int y) {
        try {
            this.delegate.setPositionByPixels(x, y);
        } catch (RemoteException e) {
            ErrorLogger.log(e, "Marker", "setPositionByPixels");
            e.printStackTrace();
        }
    }
}
