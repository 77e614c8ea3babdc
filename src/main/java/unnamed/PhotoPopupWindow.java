/*
 * Builds a full-width popup with three stacked text rows. The first two carry fixed ids and share
 * the caller's click listener, which tells them apart by view id; the third only closes the popup.
 * The window is focusable and has a white background.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytarix.money.R;

/**
 * 选择照片弹窗: gallery (R.id.first) and camera (R.id.second) go to the given listener; cancel
 * closes the window.
 */
public class PhotoPopupWindow extends PopupWindow {

    public PhotoPopupWindow(Context context, View.OnClickListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addItem(root, R.id.first, "从相册选择", listener);
        addItem(root, R.id.second, "拍照", listener);
        // NO_ID leaves this row without an id, so it gets its own listener rather than the shared
        // one.
        addItem(root, View.NO_ID, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable lets the popup take input focus, such as the back key.
        setFocusable(true);
    }

    private static void addItem(LinearLayout root, int id, String text, View.OnClickListener listener) {
        TextView item = new TextView(root.getContext());
        // Converts 16 density-independent pixels to pixels; at density 2.0 that is 32.
        int pad = (int) (16 * root.getResources().getDisplayMetrics().density);
        item.setId(id);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setPadding(pad, pad, pad, pad);
        item.setOnClickListener(listener);
        root.addView(item);
    }
}
