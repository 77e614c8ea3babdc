/*
 * Builds a horizontal bar in code: a square back icon, a title that takes the leftover width, and
 * a row of text actions on the right. Heights come from dp(48) scaled to pixels. Each action added
 * later becomes a TextView in the actions row and forwards its click to the TextAction's
 * performAction.
 */
package com.valnoza.view.appbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题栏: a back arrow that finishes the Activity, the title, and text actions on the right.
 */
public class TitleBar extends LinearLayout {

    private final TextView titleView;
    private final LinearLayout actions;

    public TitleBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int height = dp(48);
        ImageView back = new ImageView(context);
        back.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setContentDescription("返回");
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context c = getContext();
                while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
                if (c instanceof Activity) ((Activity) c).finish();
            }
        });
        addView(back, new LayoutParams(height, height));
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setSingleLine();
        // Width 0 with weight 1 gives the title all space the back icon and actions leave, so a
        // long title cannot push the actions off the bar.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        actions = new LinearLayout(context);
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, height));
    }

    private int dp(int value) {
        // Scales dp to pixels and truncates the result: 48 dp at density 1.5 gives 72 px, and 12
        // dp at density 2.75 gives 33 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void addAction(final TextAction action) {
        TextView view = new TextView(getContext());
        view.setText(action.getText());
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        // MATCH_PARENT height fills the actions row, which is as tall as the back icon.
        actions.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** A text button on the right of the bar. */
    public abstract static class TextAction {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public abstract void performAction(View view);
    }
}
