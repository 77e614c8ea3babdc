/*
 * Holds four integer color values with preset defaults and setters that do no checking, and the
 * class itself never reads or interprets them.
 */
package unnamed;

public class StyleColors {
	/**
	 * Stores the defaults as signed ints, and any int a setter receives replaces them without
	 * validation.
	 */
	private int primaryColor = -16735735;
	private int secondaryColor = -35576;
	private int tertiaryColor = -1441006;
	private int quaternaryColor = -7208950;

	public int getPrimaryColor() {
		return this.primaryColor;
	}

	public void setPrimaryColor(int primaryColor) {
		this.primaryColor = primaryColor;
	}

	public int getSecondaryColor() {
		return this.secondaryColor;
	}

	public void setSecondaryColor(int secondaryColor) {
		this.secondaryColor = secondaryColor;
	}

	public int getTertiaryColor() {
		return this.tertiaryColor;
	}

	public void setTertiaryColor(int tertiaryColor) {
		this.tertiaryColor = tertiaryColor;
	}

	public int getQuaternaryColor() {
		return this.quaternaryColor;
	}

	public void setQuaternaryColor(int quaternaryColor) {
		this.quaternaryColor = quaternaryColor;
	}
}
