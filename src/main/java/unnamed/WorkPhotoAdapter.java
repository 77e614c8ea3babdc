/*
 * Lists ViewStateModel photo rows and hands taps on each row's badge, photo and overlay images to
 * a PhotoClickListener made from the given CreditWorkPhotoViewModel. replacePhotos copies a list
 * in and refreshes. RecyclerView's create and bind calls are cast and forwarded to createHolder
 * and bindViewHolder.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytarix.money.R;

import java.util.ArrayList;
import java.util.List;

public class WorkPhotoAdapter extends RecyclerView.Adapter {
    private Context context;
    public List<ViewStateModel> photos;
    private final LayoutInflater inflater;
    private CreditWorkPhotoViewModel callback;

    public WorkPhotoAdapter(Context c, CreditWorkPhotoViewModel b) {
        context = c;
        callback = b;
        photos = new ArrayList<>();
        inflater = LayoutInflater.from(c);
    }

    /**
     * Returns the live list, not a copy, so changes made through it are not shown until
     * replacePhotos runs or the caller notifies the adapter.
     */
    public List<ViewStateModel> getPhotos() {
        return photos;
    }

    public void replacePhotos(List<ViewStateModel> paths) {
        photos.clear();
        photos.addAll(paths);
        notifyDataSetChanged();
    }

    public PhotoViewHolder createHolder(ViewGroup parent, int viewType) {
        ListItemWorkPhotoBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_work_photo, parent, false);
        return new PhotoViewHolder(binding);
    }

    public void bindViewHolder(PhotoViewHolder holder, int position) {
        ViewStateModel model = photos.get(position);
        holder.binding.setVariable(55, model);
        holder.binding.executePendingBindings();
        // Each bind builds a new listener and stores it in the view model's clickListener field,
        // replacing the previous one, so after a pass that field refers to the most recently bound
        // row. The three images share this instance along with that row's model and position.
        callback.clickListener = callback.new PhotoClickListener();
        callback.clickListener.setModel(model);
        // The position comes from this bind; notifyDataSetChanged in replacePhotos rebinds every
        // visible row, so each row's position is refreshed.
        callback.clickListener.setPosition(position);
        holder.binding.badgeImage.setOnClickListener(callback.clickListener);
        holder.binding.photoImage.setOnClickListener(callback.clickListener);
        holder.binding.overlayImage.setOnClickListener(callback.clickListener);
    }


    @Override
    public int getItemCount() {
        return photos.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ListItemWorkPhotoBinding binding;

        public PhotoViewHolder(ListItemWorkPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ListItemWorkPhotoBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PhotoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
