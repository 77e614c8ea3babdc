/*
 * Presents a map text item by forwarding each getter and setter straight to a TextDelegate, with
 * no null checks, validation or exception handling of its own. The wrapper keeps no state beyond
 * the delegate, so every returned value is read from the delegate at call time.
 */
package unnamed;

import android.graphics.Typeface;

import com.amap.api.maps2d.model.LatLng;

public final class TextWrapper {
	public static final int STYLE_1 = 1;
	public static final int STYLE_2 = 2;
	public static final int STYLE_3 = 3;
	public static final int STYLE_4 = 4;
	public static final int STYLE_5 = 5;
	public static final int STYLE_6 = 6;
	/**
	 * Not final, but never reassigned here, so the wrapper stays tied to the delegate it was given
	 * at construction.
	 */
	private TextDelegate delegate;

	public TextWrapper(TextDelegate textDelegate) {
		this.delegate = textDelegate;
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
	 * Has no catch, so any exception from the delegate reaches the caller, unlike Marker.remove,
	 * which swallows it.
	 */
	public void remove() {
		this.delegate.remove();
	}

	public void setObject(Object obj) {
		this.delegate.setObject(obj);
	}

	public Object getObject() {
		return this.delegate.getObject();
	}

	public void setText(String str) {
		this.delegate.setText(str);
	}

	public String getText() {
		return this.delegate.getText();
	}

	public void setBackgroundColor(int i) {
		this.delegate.setBackgroundColor(i);
	}

	public int getBackgroundColor() {
		return this.delegate.getBackgroundColor();
	}

	public void setFontColor(int i) {
		this.delegate.setFontColor(i);
	}

	public int getFontColor() {
		return this.delegate.getFontColor();
	}

	public void setRotateAngle(float f) {
		this.delegate.setRotateAngle(f);
	}

	public float getRotateAngle() {
		return this.delegate.getRotateAngle();
	}

	public void setFontSize(int i) {
		this.delegate.setFontSize(i);
	}

	public int getFontSize() {
		return this.delegate.getFontSize();
	}

	public void setTypeface(Typeface typeface) {
		this.delegate.setTypeface(typeface);
	}

	public Typeface getTypeface() {
		return this.delegate.getTypeface();
	}

	public int getAlignX() {
		return this.delegate.getAlignX();
	}

	public int getAlignY() {
		return this.delegate.getAlignY();
	}

	/**
	 * Sets both alignment values in one call, while each axis has its own getter.
	 */
	public void setAlign(int alignX, int alignY) {
		this.delegate.setAlign(alignX, alignY);
	}

	public void setVisible(boolean visible) {
		this.delegate.setVisible(visible);
	}

	public boolean isVisible() {
		return this.delegate.isVisible();
	}
}
