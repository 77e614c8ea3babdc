/*
 * Holds a position and a title as plain mutable fields behind getters and setters, and neither
 * setter checks for null.
 */
package unnamed;

import com.amap.api.maps2d.model.LatLng;

public class InfoWindowData {
	private LatLng position;
	private String title;

	public LatLng getPosition() {
		return this.position;
	}

	public void setPosition(LatLng position) {
		this.position = position;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
