/*
 * Backs the work-photo screen. The constructor seeds one empty slot, puts WorkPhotoAdapter into a
 * three-column grid and hands it the slot list. A tap on an untitled slot goes through
 * PhotoClickListener to onPickPhoto, which opens the image picker with a file name numbered by the
 * adapter's current photo count. onSubmit turns workPhotoInfo into signed form parameters and
 * uploads them as multipart under a loading dialog.
 */
package unnamed;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.cytarix.money.module.user.model.sub.CreditWorkPhotoSub;
import com.cytarix.money.module.user.ui.act.CreditWorkPhotoAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 征信-工作照片：最多三张，上传成功后以结果 1 关闭页面。
 */
public class CreditWorkPhotoViewModel {

    /**
     * Slots shown in the grid; the last one stays empty until three photos are picked. The adapter
     * always gets a copy of this list.
     */
    public List<ViewStateModel> photoItems = new ArrayList<>();
    public WorkPhotoAdapter photoAdapter;
    public CreditWorkPhotoSub workPhotoInfo = new CreditWorkPhotoSub();
    public ObservableField<Boolean> flagOne = new ObservableField<>(true);
    public ObservableField<Boolean> flagTwo = new ObservableField<>(false);
    /**
     * The same field as flagTwo, which enables submit in the layout.
     */
    public ObservableField<Boolean> photoAdded = flagTwo;
    public ObservableField<Drawable> icon = new ObservableField<>();
    public PhotoClickListener clickListener;

    private CreditWorkPhotoAct activity;

    public CreditWorkPhotoViewModel(CreditWorkPhotoAct activity, MineCreditWorkPhotoActBinding binding) {
        this.activity = activity;
        // The starting slot has its progress and left views visible; PhotoClickListener treats any
        // slot whose title is null as empty.
        ViewStateModel emptySlot = new ViewStateModel();
        emptySlot.setProgress(View.VISIBLE);
        emptySlot.setLeftVisibility(View.VISIBLE);
        photoItems.add(emptySlot);

        photoAdapter = new WorkPhotoAdapter(activity, this);
        // The grid has three columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(photoAdapter);
        photoAdapter.replacePhotos(photoItems);
    }

    /**
     * The name uses the size of the adapter's list, so a size of 2 asks the picker for
     * work_photo_2.jpg.
     */
    public void onPickPhoto(View view) {
        // One file per slot, so a later pick does not overwrite an earlier photo.
        ImagePicker.showPicker(view, "work_photo_" + photoAdapter.getPhotos().size() + ".jpg", true);
    }

    public void onSubmit(final View view) {
        // The bean is mapped, copied into a TreeMap so its keys are sorted, and given the auth
        // parameters; the signature is then computed over a sorted copy of those same parameters.
        Map map = BeanMapper.toMap(workPhotoInfo);
        TreeMap formParams = ApiSigner.getInstance().addAuthParams(new TreeMap<>(map));

        // The token and signature travel as query parameters, while the form fields and their auth
        // additions become multipart parts.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("token", ApiSigner.getInstance().getToken());
        queryParams.put("signMsg", ApiSigner.getInstance().signParams(new TreeMap<>(formParams)));

        Call<ApiResponse> call = ApiClient.create(CreditApiService.class)
                .uploadWorkPhoto(queryParams, MultipartBuilder.buildFileParts(formParams));
        // The loading dialog is tied to this call; only success is handled here.
        LoadingDialogManager.showLoading(call);
        call.enqueue(new RefreshCallback<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                activity.setResult(1);
                activity.finish();
            }
        });
    }

    /**
     * A tap on the empty slot picks the next photo.
     */
    public class PhotoClickListener implements View.OnClickListener {
        private ViewStateModel model;
        private int position;

        public void setModel(ViewStateModel model) {
            this.model = model;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * A slot that already has a title ignores the tap; setModel must run before the first
         * click, since the title is read without a null check.
         */
        @Override
        public void onClick(View view) {
            if (model.getTitle() == null) {
                onPickPhoto(view);
            }
        }
    }
}
