/*
 * Shows UserInfoModel items as fenqi_item rows. A verified item is marked by selecting the row's
 * root view, and a click is reported by position to an OnItemClickListener. setItems replaces the
 * whole list and redraws every row. The click handler calls the listener directly, so
 * setOnItemClickListener must run before any row is clicked.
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

public class PhaseAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private List<UserInfoModel> items;
    private Context context;

    /**
     * Receives the clicked row's position; it stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PhaseHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public PhaseAdapter(Context ctx){
        context = ctx;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }
    public void setItems(List<UserInfoModel> userInfoModels){
        // Clears before adding, so the adapter keeps its own copy of the given items and an empty
        // list shows zero rows.
        this.items.clear();
        this.items.addAll(userInfoModels);
        notifyDataSetChanged();
    }

    public PhaseHolder createHolder(ViewGroup parent, int viewType) {
        FenqiItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.fenqi_item, parent, false);
        PhaseHolder holder = new PhaseHolder(binding);
        return holder;
    }

    public void bindHolder(PhaseHolder holder, final int position) {
        final UserInfoModel item = items.get(position);
        // Sets the item as binding variable 55 and runs the pending bindings at once.
        holder.binding.setVariable(55 ,item);
        holder.binding.executePendingBindings();
        // Both branches set the selected state, so a recycled row that showed a verified item is
        // cleared when it shows an unverified one.
        if(item.isVerified()){
            holder.binding.rootView.setSelected(true);
        }else{
            holder.binding.rootView.setSelected(false);
        }
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time. setItems redraws all rows, so after a
                // replace it indexes the new list.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PhaseHolder extends RecyclerView.ViewHolder {
        private FenqiItemBinding binding;

        public PhaseHolder(FenqiItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public FenqiItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Gets the adapter position of a clicked row, which indexes the list last given to setItems.
     */
    public interface OnItemClickListener{
        public void onItemClick(int position);
    }
}
