/*
 * Builds its whole layout in code when constructed: a vertical LinearLayout with the title, the
 * message and an end-aligned row holding cancel and confirm. One onClick serves both buttons and
 * tells them apart by view. Listeners receive the dialog so they can close it. The ButtonListener
 * defaults let an implementer supply either onClick or onConfirm.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认对话框: optional title, a message, a confirm button and a cancel button. The cancel button
 * shows only while a cancel listener is set. A button without a listener just closes the dialog;
 * a listener closes it itself.
 */
public class ConfirmDialog2 extends Dialog implements View.OnClickListener {

    private final TextView titleView;
    private final TextView messageView;
    private final Button cancelButton;
    private final Button confirmButton;
    /**
     * null means this button's click just dismisses.
     */
    private ButtonListener cancelListener;
    private ButtonListener confirmListener;

    public ConfirmDialog2(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp in pixels: at density 2.0, pad is 32 px and the bottom padding is 16 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        // Hidden until setTitle receives non-empty text.
        titleView.setVisibility(View.GONE);
        root.addView(titleView);
        messageView = new TextView(context);
        messageView.setPadding(0, pad / 2, 0, pad);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        // Cancel is added first, so in the end-aligned row it sits before confirm.
        cancelButton = addButton(buttons, "取消");
        cancelButton.setVisibility(View.GONE);
        confirmButton = addButton(buttons, "确定");
        root.addView(buttons);
        setContentView(root);
    }

    private Button addButton(LinearLayout parent, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        // The dialog listens to both buttons; onClick picks the listener by comparing the view.
        button.setOnClickListener(this);
        parent.addView(button);
        return button;
    }

    @Override
    public void onClick(View v) {
        // Any view other than confirmButton uses the cancel listener.
        ButtonListener listener = v == confirmButton ? confirmListener : cancelListener;
        // A set listener replaces the default dismiss and must close the dialog itself if it
        // should close.
        if (listener != null) listener.onClick(this);
        else dismiss();
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        // null or empty text hides the title row again, for example after setTitle("").
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTitle(int titleId) {
        // getText keeps any styling in the string resource.
        setTitle(getContext().getText(titleId));
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setCancelListener(ButtonListener listener) {
        cancelListener = listener;
        // Setting a null listener hides cancel again.
        cancelButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    public void setConfirmListener(ButtonListener listener) {
        confirmListener = listener;
    }

    /**
     * This method and dismissDialog only call dismiss.
     */
    public void close() {
        dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }

    /**
     * Callers implement it under two names, onClick and onConfirm; the dialog calls onClick, which
     * falls through to onConfirm when only that one is written.
     */
    public interface ButtonListener {
        /**
         * An implementer that overrides neither method gets a click that does nothing, and the
         * dialog stays open.
         */
        default void onClick(ConfirmDialog2 dialog) {
            onConfirm(dialog);
        }

        default void onConfirm(ConfirmDialog2 dialog) {
        }
    }
}
