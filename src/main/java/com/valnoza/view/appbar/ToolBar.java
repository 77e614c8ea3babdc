package com.valnoza.view.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A page root: a TitleBar on top, then the children written inside it in XML, stacked
 * vertically. The title may come from android:title.
 */
public class ToolBar extends LinearLayout {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final TitleBar titleBar;

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBar(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int titleRes = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID, "title", 0);
        titleBar.setTitle(titleRes != 0 ? context.getText(titleRes) : attrs == null ? null : attrs.getAttributeValue(ANDROID, "title"));
    }

    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    public void setTitle(int titleRes) {
        titleBar.setTitle(getContext().getText(titleRes));
    }

    public void addAction(TitleBar.TextAction action) {
        titleBar.addAction(action);
    }
}
