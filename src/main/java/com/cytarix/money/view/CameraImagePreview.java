/*
 * A RelativeLayout that builds one image child and one text child from styled attributes and
 * places both by hand in onLayout. The image is a card centered in the view with an 8:5
 * width-to-height ratio. Its long side is 80% of the view's width in portrait, or 80% of its
 * height in landscape. The text is centered horizontally just above the card. getCardRect
 * recomputes the card area from the measured size, so callers can locate it after measurement.
 */
package com.cytarix.money.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytarix.money.R;

public class CameraImagePreview extends RelativeLayout {

    private static final String TAG = CameraImagePreview.class.getSimpleName();



    private String text;


    private float textSize;


    private int textColor;


    private Drawable imageDrawable;

    private ImageView imageView;
    private TextView textView;


    /**
     * Card size from the latest onLayout pass, overwritten on every layout and zero until the
     * first one.
     */
    private int cardHeight = 0;
    private int cardWidth = 0;

   //宽高比
    private static final int WIDTH_RATIO = 8;
    private static final int HEIGHT_RATIO = 5;


    public CameraImagePreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        initViews(context,attrs, defStyleAttr);


    }

    public CameraImagePreview(Context context) {
        this(context, null);
    }

    public CameraImagePreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr){
        // Attributes are read by index into the CameraImagePreview styleable; missing values fall
        // back to no text, size 0, white and no drawable.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CameraImagePreview);
        text = ta.getString(1);
        textSize = ta.getFloat(3, 0);
        textColor = ta.getColor(2, Color.WHITE);
        imageDrawable = ta.getDrawable(0);
        ta.recycle();


        // The image is added first and the text second, because onLayout fetches them back as
        // child 0 and child 1.
        imageView = new ImageView(context);
        imageView.setImageDrawable(imageDrawable);

        addView(imageView);

        textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
    }



    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Sets the background of the root view, not just this view, on every layout pass.
        getRootView().setBackgroundColor(Color.parseColor("#A0000000"));
        int parentW = getMeasuredWidth();
        int parentH = getMeasuredHeight();
        imageView = (ImageView) getChildAt(0);

        // Worked example in portrait at 1000x1600: width 800, height 800*5/8 = 500, left
        // (1000-800)/2 = 100, top (1600-500)/2 = 550, so the image spans 100..900 by 550..1050.
        if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
            cardWidth = (int) (getMeasuredWidth() * 0.8);
            cardHeight = (int) (getMeasuredWidth() * 0.8 * HEIGHT_RATIO / WIDTH_RATIO);
        }else {
            cardHeight = (int) (getMeasuredHeight() * 0.8);
            cardWidth = (int) (getMeasuredHeight() * 0.8 * WIDTH_RATIO/ HEIGHT_RATIO);
        }


        int leftImage = (parentW - cardWidth) / 2;
        int topImage = (parentH - cardHeight) / 2;
        int rightImage = leftImage + cardWidth;
        int bottomImage = topImage + cardHeight;


        Log.e(TAG, "****  imageView  ********* left:" + leftImage + "  ********* top:" + topImage+"************* height:" + cardHeight + "  ********* width:" + cardWidth);

        imageView.layout(leftImage,topImage,rightImage,bottomImage);



        if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
            cardWidth = (int) (getMeasuredWidth() * 0.8);
            cardHeight = (int) (getMeasuredWidth() * 0.8 * (HEIGHT_RATIO+2) / WIDTH_RATIO);
        }else {
            cardHeight = (int) (getMeasuredHeight() * 0.8);
            cardWidth = (int) (getMeasuredHeight() * 0.8 * WIDTH_RATIO/ (HEIGHT_RATIO+2));
        }


        // The text keeps its measured size, is centered horizontally and ends 5 px above the image
        // top; with the example above and a 60 px tall text, it spans 485..545 vertically.
        textView = (TextView) getChildAt(1);
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();
        int leftText = (parentW - width) / 2;
        int topText = topImage - height-5;
        int rightText = leftText + width;
        int bottomText = topImage-5;
        Log.e(TAG, "*********** width:" + width + "**********height:" + height);
        Log.e(TAG, "****  textView  ********* left:" + leftImage + "  ********* top:" + topImage+"************* height:" + cardHeight + "  ********* width:" + cardWidth);


        textView.layout(leftText,topText,rightText,bottomText);
    }

    /**
     * Repeats onLayout's image geometry but divides before multiplying, so the derived side is
     * rounded down to a multiple of 5 in portrait or 8 in landscape; for width 1012 in portrait,
     * 809/8*5 = 505 while onLayout gives 506.
     */
    private Rect computeCardRect(int parentW, int parentH){
        int lastWidth;
        int lastHeight;
        int left;
        int top;

        if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
            lastWidth = (int) (parentW* 0.8);
            lastHeight =  lastWidth/WIDTH_RATIO*HEIGHT_RATIO;
        }else {
            lastHeight = (int) (parentH * 0.8);
            lastWidth = lastHeight/HEIGHT_RATIO*WIDTH_RATIO;
        }
        left = (parentW - lastWidth)/ 2;
        top = (parentH - lastHeight) / 2;

        Log.e(TAG, "************* left:" + left + "  ********* top:" + top);
        Rect rect = new Rect(left, top, lastWidth+left, lastHeight+top);
        return rect;
    }

    /**
     * Uses the measured size, so before the first measure pass both sizes are 0 and it returns an
     * empty rect at 0,0.
     */
    public Rect getCardRect(){
        return computeCardRect(getMeasuredWidth(), getMeasuredHeight());
    }


    /**
     * Changes the label and its color after construction; setTextResAndColor does the same from a
     * string resource id.
     */
    public void setTextAndColor(String text, int textColor) {
        if (textView != null) {
            textView.setText(text);
            textView.setTextColor(textColor);
        }
    }

    /**
     * Replaces only the drawable; the card's bounds still come from onLayout.
     */
    public void setImageViewBackage(Drawable drawable){
        if(imageView != null){
            imageView.setImageDrawable(drawable);
        }
    }

    public void setTextResAndColor(int StringId, int textColor) {
        if (textView != null) {
            textView.setText(getResources().getString(StringId));
            textView.setTextColor(textColor);
        }
    }
}
