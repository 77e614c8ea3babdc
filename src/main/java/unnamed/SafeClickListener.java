package unnamed;

import android.view.View;

/**
 * Click listener of a list row that knows the row's position.
 */
public abstract class SafeClickListener implements View.OnClickListener {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
