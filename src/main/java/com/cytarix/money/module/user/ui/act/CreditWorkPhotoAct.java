/*
 * Collects up to three work photos into a RecyclerView. The view model owns photoItems, the slot
 * states shown in the list, and photoAdapter, the photos already picked. onActivityResult passes
 * each pick to ImagePicker, which calls onFilePicked. There the adapter's photo count picks which
 * workPhotoInfo field receives the file, and photoItems is updated so the filled slot shows its
 * path and an empty slot follows it until three slots exist.
 */
package com.cytarix.money.module.user.ui.act;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import unnamed.CreditWorkPhotoViewModel;
import unnamed.ImagePicker;
import unnamed.MineCreditWorkPhotoActBinding;
import unnamed.Route;
import unnamed.ViewStateModel;

@Route(path = "mine/creditWorkPhoto")
public class CreditWorkPhotoAct extends BaseActivity {


    public CreditWorkPhotoViewModel presenter;
    /**
     * Holds the last file picked for each of the three positions; the view model receives them
     * through workPhotoInfo, not through these fields.
     */
    File firstPhoto;
    File secondPhoto;
    File thirdPhoto;
    /**
     * Used directly as Rect offsets, so the value is in pixels.
     */
    private int itemSpacing = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineCreditWorkPhotoActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_credit_work_photo_act);
        binding.recyclerView.addItemDecoration(new ItemOffsetDecoration(itemSpacing));
        presenter = new CreditWorkPhotoViewModel(this, binding);
        binding.setViewModel(presenter);

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("工作照片认证页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工作照片认证页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePicker.onActivityResult(this, requestCode, resultCode, data, new ImagePicker.PickCallback() {
            @Override
            public void onFilePicked(File file, String filePath) {
                // Read before any slot is added below, so imgTextLength - 1 is the slot being
                // filled; photoItems must hold at least one item when a file arrives.
                int imgTextLength = presenter.photoItems.size();
                // The adapter's photo count decides which file is set: 1 sets the first, 2 the
                // second, 3 the third, and any other count sets none. A file missing on disk is
                // not set, but its slot is still updated below.
                int position = presenter.photoAdapter.getPhotos().size();
                if (position == 1) {
                    firstPhoto = new File(file.getPath());
                    if (firstPhoto.exists()) {
                        presenter.workPhotoInfo.setWorkImgFir(firstPhoto);
                    }
                } else if (position == 2) {
                    secondPhoto = new File(file.getPath());
                    if (secondPhoto.exists()) {
                        presenter.workPhotoInfo.setWorkImgSec(secondPhoto);
                    }
                } else if (position == 3) {
                    thirdPhoto = new File(file.getPath());
                    if (thirdPhoto.exists()) {
                        presenter.workPhotoInfo.setWorkImgThr(thirdPhoto);
                    }
                }
                // Worked cases: with size 1, a new slot is added (size 2) and item 0 gets the
                // path; with size 3, no slot is added and item 2 gets the path; with size 4 or
                // more, photoItems is not touched.
                if (imgTextLength < 4) {
                    // keep an empty slot for the next photo until three are picked
                    if (imgTextLength != 3) {
                        ViewStateModel viewStateModel = new ViewStateModel();
                        // The new empty slot starts with its progress and left views visible.
                        viewStateModel.setProgress(View.VISIBLE);
                        viewStateModel.setLeftVisibility(View.VISIBLE);
                        presenter.photoItems.add(viewStateModel);
                    }
                    presenter.photoItems.get(imgTextLength - 1).setTitle(file.getPath());
                    presenter.photoItems.get(imgTextLength - 1).setProgress(View.GONE);
                    presenter.photoAdapter.replacePhotos(presenter.photoItems);
                }
                // Set on every pick, even when no workPhotoInfo field was filled.
                presenter.photoAdded.set(true);
            }

            // Bitmap results are ignored; only file picks update the screen.
            @Override
            public void onBitmapPicked(Bitmap bitmap, String filePath) {

            }
        });
    }


    /**
     * Adds horizontal gaps only around the item at layout position 1, the second item, giving it
     * spacing on its left and right; every other item gets no offset.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public ItemOffsetDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Layout position follows the laid-out order, not the adapter's data order.
            int pos = parent.getChildLayoutPosition(view);
            if (pos == 1) {
                outRect.left = spacing;
                outRect.right = spacing;
            }
        }
    }
}
