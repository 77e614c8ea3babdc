/*
 * Presents a map polyline by forwarding to a PolylineDelegate. Every method checks for a null
 * delegate: setters then do nothing, and getters return defaults (an empty id, null points, zero
 * width, color and z-index, and false flags). Most methods log a RemoteException and rethrow it as
 * the unchecked RuntimeRemoteException. setGeodesic wraps the mode switch between getPoints and
 * setPoints.
 */
package unnamed;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.RuntimeRemoteException;

import java.util.List;

public class Polyline {
	/**
	 * Final and set once, so a Polyline stays bound to one delegate, which may still be null.
	 */
	private final PolylineDelegate delegate;

	public Polyline(PolylineDelegate polylineDelegate) {
		this.delegate = polylineDelegate;
	}

	public void remove() {
		try {
			if (delegate != null) {
				this.delegate.remove();
			}
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "remove");
			throw new RuntimeRemoteException(e);
		}
	}

	public String getId() {
		try {
			// Returns an empty string rather than null when there is no delegate.
			return this.delegate == null ? "" : this.delegate.getId();
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "getId");
			throw new RuntimeRemoteException(e);
		}
	}

	public void setPoints(List<LatLng> list) {
		try {
			if (delegate != null) {
				this.delegate.setPoints(list);
			}
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "setPoints");
			throw new RuntimeRemoteException(e);
		}
	}

	public List<LatLng> getPoints() {
		try {
			// Returns null, not an empty list, when there is no delegate, so callers must check.
			return this.delegate == null ? null : this.delegate.getPoints();
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "getPoints");
			throw new RuntimeRemoteException(e);
		}
	}

	public void setWidth(float f) {
		try {
			if (delegate != null) {
				this.delegate.setWidth(f);
			}
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "setWidth");
			throw new RuntimeRemoteException(e);
		}
	}

	public float getWidth() {
		try {
			return this.delegate == null ? 0.0f : this.delegate.getWidth();
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "getWidth");
			throw new RuntimeRemoteException(e);
		}
	}

	public void setColor(int i) {
		try {
			if (delegate != null) {
				this.delegate.setColor(i);
			}
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "setColor");
			throw new RuntimeRemoteException(e);
		}
	}

	public int getColor() {
		try {
			return this.delegate == null ? 0 : this.delegate.getColor();
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "getColor");
			throw new RuntimeRemoteException(e);
		}
	}

	public void setZIndex(float f) {
		try {
			if (delegate != null) {
				this.delegate.setZIndex(f);
			}
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "setZIndex");
			throw new RuntimeRemoteException(e);
		}
	}

	public float getZIndex() {
		try {
			return this.delegate == null ? 0.0f : this.delegate.getZIndex();
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "getZIndex");
			throw new RuntimeRemoteException(e);
		}
	}

	public void setVisible(boolean visible) {
		try {
			if (this.delegate != null) {
				this.delegate.setVisible(visible);
			}
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "setVisible");
			throw new RuntimeRemoteException(e);
		}
	}

	public boolean isVisible() {
		try {
			return this.delegate == null ? false : this.delegate.isVisible();
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "isVisible");
			throw new RuntimeRemoteException(e);
		}
	}

	public void setGeodesic(boolean geodesic) {
		try {
			// Does nothing when the delegate is missing or already in the requested mode, so
			// repeating the same value makes no delegate call beyond isGeodesic.
			if (this.delegate != null && this.delegate.isGeodesic() != geodesic) {
				// points are re-applied so they are recomputed for the new mode
				List<LatLng> points = getPoints();
				this.delegate.setGeodesic(geodesic);
				setPoints(points);
			}
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "setGeodesic");
			throw new RuntimeRemoteException(e);
		}
	}

	public boolean isGeodesic() {
		// isGeodesic, setLineFlag and isLineFlag have no catch, so any exception from the delegate
		// passes through unchanged.
		return this.delegate == null ? false : this.delegate.isGeodesic();
	}

	public void setLineFlag(boolean flag) {
		if (this.delegate != null) {
			this.delegate.setLineFlag(flag);
		}
	}

	public boolean isLineFlag() {
		return this.delegate == null ? false : this.delegate.isLineFlag();
	}

	/**
	 * Returns false for a non-Polyline argument before the delegate is touched, and returns false
	 * when this delegate is null, even against another Polyline without a delegate.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof Polyline)) {
			return false;
		}
		try {
			return this.delegate == null ? false : this.delegate.equalsRemote(((Polyline) obj).delegate);
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "equals");
			throw new RuntimeRemoteException(e);
		}
	}

	public int hashCode() {
		try {
			// Returns zero without a delegate, which fits equals never reporting such a Polyline
			// equal to anything.
			return this.delegate == null ? 0 : this.delegate.hashCodeRemote();
		} catch (RemoteException e) {
			ErrorLogger.log(e, "Polyline", "hashCode");
			throw new RuntimeRemoteException(e);
		}
	}
}
