/*
 * Wraps an OverlayDelegate and forwards each show, hide, transparency and visibility call to it
 * with no null checks or exception handling. Equality and hashing come from the delegate's remote
 * comparison, so wrappers around matching delegates compare equal.
 */
package unnamed;

public final class OverlayWrapper {
	private OverlayDelegate delegate;

	public OverlayWrapper(OverlayDelegate overlayDelegate) {
		this.delegate = overlayDelegate;
	}

	public void show() {
		this.delegate.show();
	}

	public void hide() {
		this.delegate.hide();
	}

	public String getId() {
		return this.delegate.getId();
	}

	public void setTransparency(float f) {
		this.delegate.setTransparency(f);
	}

	public float getTransparency() {
		return this.delegate.getTransparency();
	}

	public void setVisible(boolean visible) {
		this.delegate.setVisible(visible);
	}

	public boolean isVisible() {
		return this.delegate.isVisible();
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof OverlayWrapper)) {
			return false;
		}
		return this.delegate.equalsRemote(((OverlayWrapper) obj).delegate);
	}

	public int hashCode() {
		return this.delegate.hashCodeRemote();
	}
}
