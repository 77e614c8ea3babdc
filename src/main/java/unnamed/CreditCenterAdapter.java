/*
 * Lists CreditItemModel entries and reports a tapped row's model to one OnCreditClickListener.
 * replaceItems copies a new list in and refreshes. RecyclerView's create and bind calls are cast
 * and forwarded to createHolder and bindViewHolder, which set the model under binding variable id
 * 55 and put a click handler on the row root.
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

public class CreditCenterAdapter extends RecyclerView.Adapter {
    private Context context;
    private final LayoutInflater inflater;
    private List<CreditItemModel> items;
    /**
     * Must be set with setListener before any row can be tapped, because the click handler calls
     * it directly.
     */
    private OnCreditClickListener listener;

    public CreditCenterAdapter(Context c) {
        context = c;
        inflater = LayoutInflater.from(c);
        items = new ArrayList<>();
    }

    public CreditViewHolder createHolder(ViewGroup parent, int type) {
        CreditCenterItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.credit_center_item, parent, false);
        return new CreditViewHolder(binding);
    }

    public void bindViewHolder(CreditViewHolder holder, int position) {
        final CreditItemModel item = items.get(position);
        holder.binding.setVariable(55, item);
        holder.binding.executePendingBindings();
        // A new handler on each bind captures that bind's model, so a recycled row reports the
        // item it now shows, not the one it showed before.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item);
            }
        });
    }

    /**
     * Clears, then adds, so an empty list leaves no rows; notifyDataSetChanged rebinds every
     * visible row.
     */
    public void replaceItems(List<CreditItemModel> l) {
        items.clear();
        items.addAll(l);
        notifyDataSetChanged();
    }

    public void setListener(OnCreditClickListener l) {
        listener = l;
    }

    public class CreditViewHolder extends RecyclerView.ViewHolder {
        private CreditCenterItemBinding binding;

        public CreditViewHolder(CreditCenterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CreditCenterItemBinding getBinding() {
            return binding;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CreditViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnCreditClickListener {
        void onItemClick(CreditItemModel item);
    }
}
