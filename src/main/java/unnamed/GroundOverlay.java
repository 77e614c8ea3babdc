/*
 * Wraps an IGroundOverlayDelegate supplied at construction and forwards every overlay operation to
 * it. Each method first checks the delegate for null. With no delegate, setters do nothing and
 * getters return defaults: null position or bounds, zero for numeric values and false for
 * visibility. A RemoteException from the delegate is passed to ErrorLogger.log with the class and
 * method labels, then rethrown wrapped in the unchecked RuntimeRemoteException. Equality and hash
 * code come from the delegate alone, so two wrappers around equal delegates compare equal.
 */
package unnamed;

import android.os.RemoteException;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.RuntimeRemoteException;

/**
 * 此类用于在地图上描绘一个覆盖物图片。
 *
 */
public final class GroundOverlay {
    /**
     * The only state, assigned only in the constructor. It may be null, and every method checks
     * for that before calling through.
     */
    private IGroundOverlayDelegate delegate;

    /**
     * GroundOverlay类的构造函数.
     */
    public GroundOverlay(IGroundOverlayDelegate groundOverlayDelegate) {
        // The argument is not checked here, so a null delegate gives a wrapper whose setters are
        // no-ops and whose getters return defaults.
        delegate = groundOverlayDelegate;
    }

    /**
     * 从地图上删除此覆盖物。
     */
    public void remove() {
        try {
            // Without a delegate, removal silently does nothing and no exception is raised.
            if (delegate != null) {
                delegate.remove();
            }
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","remove");
            // Logging comes before wrapping, so the failure is recorded even if the caller catches
            // the unchecked exception; callers need no throws clause for RemoteException.
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 资源唯一标志。
     *
     * @return 覆盖物ID
     */
    public String getId() {
        try {
            // This default is returned unchanged when there is no delegate, so the caller still
            // gets a non-null String.
            String mId = "";
            if (delegate != null) {
                mId = delegate.getId();
            }
            return mId;
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","getId");
            throw new RuntimeRemoteException(e);
        }
    }


    /**
     * 设置覆盖物的地理坐标。
     *
     * @param position 地图位置
     */
    public void setPosition(LatLng position) {
        try {
            if (delegate != null) {
                delegate.setPosition(position);
            }
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","setPosition");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 获取位置的定位。
     *
     * @return 位置经纬度
     */
    public LatLng getPosition() {
        try {
            // Null is returned when no delegate exists, so callers must null-check the result
            // before using the coordinates.
            LatLng mPosition = null;
            if (delegate != null) {
                mPosition = delegate.getPosition();
            }
            return mPosition;
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","getPosition");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 设置覆盖物的宽度。
     */
    public void setWidth(float width) {
        try {
            if (delegate != null) {
                // Only the width is forwarded. Compare setDimensions, which passes width and
                // height to the delegate in a single call.
                delegate.setWidth(width);
            }
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","setDimensions");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 设置覆盖物的图片。
     *
     * @param image 图片描述值
     */
    public void setImage(BitmapDescriptor image) {
        try {
            if (delegate != null) {
                delegate.setImage(image);
            }
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","setImage");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 设置覆盖物的宽度和高度。
     */
    public void setDimensions(float width, float height) {
        try {
            if (delegate != null) {
                // Both values go to the delegate in one call rather than through separate width
                // and height setters.
                delegate.setDimensions(width, height);
            }
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","setDimensions");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 返回覆盖物的宽度。
     */
    public float getWidth() {
        try {
            // Zero is returned without a delegate, which a caller cannot tell apart from a real
            // zero width.
            float mWidth = 0;
            if (delegate != null) {
                mWidth = delegate.getWidth();
            }
            return mWidth;
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","getWidth");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 返回覆盖物的高度。
     */
    public float getHeight() {
        try {
            // As with width, a missing delegate reads as height 0.
            float mHeight = 0;
            if (delegate != null) {
                mHeight = delegate.getHeight();
            }
            return mHeight;
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","getHeight");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 根据指定的地理边界设置覆盖物的位置。
     */
    public void setPositionFromBounds(LatLngBounds bounds) {
        try {
            if (delegate != null) {
                // The bounds object is handed over as is; any null handling is left to the
                // delegate.
                delegate.setPositionFromBounds(bounds);
            }
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","setPositionFromBounds");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 返回覆盖物当前的地理边界。
     */
    public LatLngBounds getBounds() {
        try {
            // Null without a delegate, like getPosition.
            LatLngBounds mBounds = null;
            if (delegate != null) {
                mBounds = delegate.getBounds();
            }
            return mBounds;
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","getBounds");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 设置覆盖物的方向角。
     */
    public void setBearing(float bearing) {
        try {
            if (delegate != null) {
                delegate.setBearing(bearing);
            }
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","setBearing");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 返回覆盖物的方向角。
     */
    public float getBearing() {
        try {
            // Bearing reads as 0 when there is no delegate.
            float mBearing = 0;
            if (delegate != null) {
                mBearing = delegate.getBearing();
            }
            return mBearing;
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","getBearing");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 设置覆盖物的z索引。
     */
    public void setZIndex(float zIndex) {
        try {
            if (delegate != null) {
                delegate.setZIndex(zIndex);
            }
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","setZIndex");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 返回覆盖物的z索引。
     */
    public float getZIndex() {
        try {
            // A missing delegate reports z-index 0, so such an overlay compares as the lowest
            // non-negative layer in any sorting by this value.
            float mZIndex = 0;
            if (delegate != null) {
                mZIndex = delegate.getZIndex();
            }
            return mZIndex;
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","getZIndex");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 设置覆盖物是否可见。
     */
    public void setVisible(boolean visible) {
        try {
            if (delegate != null) {
                delegate.setVisible(visible);
            }
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","setVisible");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 返回覆盖物是否可见。
     */
    public boolean isVisible() {
        try {
            // False without a delegate, so an overlay with no delegate always reads as hidden.
            boolean mVisible = false;
            if (delegate != null) {
                mVisible = delegate.isVisible();
            }
            return mVisible;
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","isVisible");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 设置覆盖物的透明度。
     *
     * @param transparency 值
     */
    public void setTransparency(float transparency) {
        try {
            if (delegate != null) {
                delegate.setTransparency(transparency);
            }
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","setTransparency");
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 返回覆盖物的透明度。
     */
    public float getTransparency() {
        try {
            // Transparency reads as 0 when there is no delegate.
            float mTransparency = 0;
            if (delegate != null) {
                mTransparency = delegate.getTransparency();
            }
            return mTransparency;
        } catch (RemoteException e) {
            ErrorLogger.log(e,"GroundOverlay","getTransparency");
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(Object o) {

        // The instanceof test also rejects null, so equals(null) returns false without
        // dereferencing anything.
        if (!(o instanceof GroundOverlay)) {
            return false;
        }

        GroundOverlay other = (GroundOverlay) o;
        // Two wrappers are equal when both delegates are null or when the delegates are equal by
        // their own equals; the identity of the wrapper objects plays no part.
        return delegate == null ? other.delegate == null : delegate.equals(other.delegate);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: it is derived from the delegate's hashCode, and 0 covers the
        // case where both delegates are null.
        return delegate == null ? 0 : delegate.hashCode();
    }
}
