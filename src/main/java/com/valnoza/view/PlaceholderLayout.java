/*
 * A FrameLayout that creates one full-size cover holding an image, a progress spinner and a text
 * line. setStatus shows or hides the cover and picks which of its parts appear and what the text
 * says. The empty text and image must be set before setStatus to take effect. A click on the cover
 * is passed to the listener unless the cover is in the loading state.
 */
package com.valnoza.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 占位布局: shows its content, or covers it with a placeholder. Status 0 = content, 1 = empty
 * (empty text and image), 2 = request failed, 3 = server error, 4 = loading (RefreshCallback's
 * loading states). A click on an empty or error placeholder goes to the listener.
 */
public class PlaceholderLayout extends FrameLayout {

    /**
     * The cover overlays the real content. Only its visibility changes. It is never removed.
     */
    private final LinearLayout cover;
    private final ImageView imageView;
    private final TextView textView;
    private final ProgressBar progressBar;
    /**
     * Used for status 1 unless replaced through setEmptyText.
     */
    private String emptyText = "暂无数据";
    private int emptyImage;
    /**
     * Read by the click handler, so it always reflects the last setStatus call.
     */
    private int status;
    private Listener listener;

    public PlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = new LinearLayout(context);
        cover.setOrientation(LinearLayout.VERTICAL);
        cover.setGravity(Gravity.CENTER);
        cover.setBackgroundColor(Color.WHITE);
        cover.setVisibility(GONE);
        cover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while loading. In status 0 the cover is gone, so no click can
                // arrive.
                if (listener != null && status != 4) listener.onAction(v);
            }
        });
        imageView = new ImageView(context);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        cover.addView(imageView);
        cover.addView(progressBar);
        cover.addView(textView);
        // Added in the constructor, which comes before any children from XML, so those children
        // would otherwise be drawn above it.
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStatus(int status) {
        this.status = status;
        cover.setVisibility(status == 0 ? GONE : VISIBLE);
        // Moves the cover above children added later, such as inflated content.
        cover.bringToFront();
        // The image appears only in the empty state, and only when an image resource has been set.
        imageView.setVisibility(status == 1 && emptyImage != 0 ? VISIBLE : GONE);
        if (emptyImage != 0) imageView.setImageResource(emptyImage);
        progressBar.setVisibility(status == 4 ? VISIBLE : GONE);
        // Status 1 shows the empty text, 2 and 3 show tap-to-retry messages, and any other value
        // shows the loading text.
        textView.setText(status == 1 ? emptyText : status == 2 ? "网络连接失败，点击重试" : status == 3 ? "加载失败，点击重试" : "加载中...");
    }

    public void setEmptyText(String text) {
        // Takes effect on the next setStatus call.
        emptyText = text;
    }

    public void setEmptyImage(int resId) {
        emptyImage = resId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** What a click on the placeholder calls; the nested types below are this under other names. */
    public interface Listener {
        void onAction(View view);
    }

    public interface OnActionListener extends Listener {
    }

    public interface StatusListener extends Listener {
    }

    public interface State extends Listener {
    }

    /**
     * The default onAction forwards to onRetry, so implementers only need to write onRetry.
     */
    public interface OnRetryListener extends StatusListener {
        void onRetry(View view);

        @Override
        default void onAction(View view) {
            onRetry(view);
        }
    }
}
