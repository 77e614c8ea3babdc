/*
 * Lists NameValueModel entries and reports the index of a tapped row to one OnPoiClickListener.
 * replaceItems copies a list in and refreshes. RecyclerView's create and bind calls are forwarded
 * to createHolder and bindViewHolder, which bind the model under variable id 55 and set a click
 * handler on the row root.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

import java.util.ArrayList;
import java.util.List;

public class PoiAdapter extends RecyclerView.Adapter {
    private Context context;
    private final LayoutInflater inflater;
    private List<NameValueModel> items;
    /**
     * Must be set before a row is tapped, since the click handler calls it directly.
     */
    private OnPoiClickListener listener;

    public PoiAdapter(Context c) {
        context = c;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(c);
    }

    public void setListener(OnPoiClickListener l) {
        listener = l;
    }

    public PoiViewHolder createHolder(ViewGroup parent, int viewType) {
        ItemPoiLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_poi_layout, parent, false);
        return new PoiViewHolder(binding);
    }

    /**
     * position is final so the click handler can capture it. The handler reports the index from
     * this bind, not the holder's current adapter position, and that index stays correct because
     * replaceItems rebinds all rows.
     */
    public void bindViewHolder(PoiViewHolder holder, final int position) {
        NameValueModel model = items.get(position);
        holder.binding.setVariable(55, model);
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    public void replaceItems(List<NameValueModel> l) {
        items.clear();
        items.addAll(l);
        notifyDataSetChanged();
    }


    /**
     * Receives a position in the adapter's own list, for example 0 for the first row after
     * replaceItems.
     */
    public interface OnPoiClickListener {
        void onItemClick(int index);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PoiViewHolder extends RecyclerView.ViewHolder {
        private ItemPoiLayoutBinding binding;

        public PoiViewHolder(ItemPoiLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemPoiLayoutBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PoiViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
