/*
 * Shows a region picker pinned to the bottom of the screen at full width, with a confirm text
 * above it that calls the picker's confirm. The constructor only drops the title, and setPicker
 * must run afterwards to build the content.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom dialog holding a RegionPicker under a "确定" that confirms the choice.
 */
public class PickerDialog extends Dialog {

    public PickerDialog(Context context) {
        super(context);
        // requestWindowFeature has to happen before any content is set, which is why it runs here
        // and not in setPicker.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setPicker(Context context, final RegionPicker picker) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.END);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker hands its choice to its own select listener, and the dialog stays
                // open.
                picker.confirm();
            }
        });
        root.addView(confirm);
        root.addView(picker);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
