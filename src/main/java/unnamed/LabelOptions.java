/*
 * Holds label settings: two text fields, two positions, and small integer codes for alignment and
 * font style whose setters reject values that are out of range.
 */
package unnamed;

import com.amap.api.maps2d.model.LatLng;

public class LabelOptions {

	private int alignment = 0;
	private int fontStyle = 0;
	private String snippet;
	private String title;
	private LatLng position;
	private LatLng secondPosition;

	public int getAlignment() {
		return this.alignment;
	}

	/**
	 * Stores only 0 through 8, so setAlignment(9) or setAlignment(-1) leaves the previous value
	 * unchanged, and that value starts at 0.
	 */
	public void setAlignment(int i) {
		if (i >= 0 && i < 9) {
			this.alignment = i;
		}
	}


	public LatLng getPosition() {
		return this.position;
	}

	public void setPosition(LatLng latLng) {
		this.position = latLng;
	}


	public int getFontStyle() {
		return this.fontStyle;
	}

	/**
	 * Accepts 0 through 5 and ignores anything else without error, so setFontStyle(6) keeps the
	 * current style.
	 */
	public void setFontStyle(int fontStyle) {
		if (fontStyle >= 0 && fontStyle < 6) {
			this.fontStyle = fontStyle;
		}
	}

	public LatLng getSecondPosition() {
		return this.secondPosition;
	}

	public void setSecondPosition(LatLng latLng) {
		this.secondPosition = latLng;
	}

	public String getSnippet() {
		return this.snippet;
	}

	public void setSnippet(String str) {
		this.snippet = str;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String str) {
		this.title = str;
	}
}
