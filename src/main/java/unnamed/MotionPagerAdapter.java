/*
 * ViewPager adapter with one page per motion type. Each page is inflated from common_view_motion
 * and gets the title and animated image for its type. The view itself serves as the page key.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytarix.money.R;

import java.util.Arrays;

public class MotionPagerAdapter extends PagerAdapter {
    private int[] motionTypes;

    public MotionPagerAdapter(int[] types) {
        // Copied so later changes to the caller's array do not alter the pages.
        motionTypes = Arrays.copyOf(types, types.length);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View view = View.inflate(context, R.layout.common_view_motion, null);
        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
        ImageView imgView = (ImageView) view.findViewById(R.id.img_image);

        // motion types: 0 blink, 1 mouth, 2 yaw, 3 nod
        switch (motionTypes[position]) {
            case 0:
                txtTitle.setText(context.getString(R.string.common_blink));
                imgView.setImageResource(R.drawable.common_img_blink);
                break;
            case 1:
                txtTitle.setText(context.getString(R.string.common_mouth));
                imgView.setImageResource(R.drawable.common_img_mouth);
                break;

            case 3:
                txtTitle.setText(context.getString(R.string.common_nod));
                imgView.setImageResource(R.drawable.common_img_nod);
                break;

            case 2:
                txtTitle.setText(context.getString(R.string.common_yaw));
                imgView.setImageResource(R.drawable.common_img_yaw);
                break;

        }
        // For a type outside 0 to 3 no case runs and the layout's own drawable stays; whatever the
        // image holds must be an AnimationDrawable for this cast to succeed.
        AnimationDrawable imgDrawable = (AnimationDrawable) imgView.getDrawable();
        imgDrawable.start();

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return motionTypes == null ? 0 : motionTypes.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so identity comparison is enough, and
        // destroyItem can remove that same object.
        return view == object;
    }
}
