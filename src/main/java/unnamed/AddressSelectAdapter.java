/*
 * Shows a list of LoanDetailModel rows in a RecyclerView and routes four kinds of row tap to one
 * OnAddressActionListener. replaceItems swaps in a whole new list and refreshes every row.
 * RecyclerView then calls onCreateViewHolder and onBindViewHolder, which cast and forward to
 * createHolder and bindViewHolder. Each bind puts the row model into the item binding under
 * variable id 55 and wires the check icon, edit text, delete text and row root to onSelect,
 * onEdit, onDelete and onItemClick.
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

public class AddressSelectAdapter extends RecyclerView.Adapter {
    private Context context;
    private final LayoutInflater inflater;
    /**
     * Owned by the adapter and never handed out; replaceItems copies the caller's entries into it,
     * so later changes to the caller's list do not show here.
     */
    private List<LoanDetailModel> items;
    /**
     * Must be set through setListener before any row is tapped, since every click handler calls it
     * directly.
     */
    private OnAddressActionListener listener;

    public AddressSelectAdapter(Context c) {
        context = c;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(c);
    }

    public AddressViewHolder createHolder(ViewGroup parent, int viewType) {
        AddressItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.address_seclter_item, parent, false);
        return new AddressViewHolder(binding);
    }

    public void bindViewHolder(AddressViewHolder holder, int position) {
        final LoanDetailModel model = items.get(position);
        holder.binding.setVariable(55, model);
        // Applies the new variable at once rather than on the next frame, so a recycled row does
        // not briefly show its previous model.
        holder.binding.executePendingBindings();

        holder.binding.checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect(model);
            }
        });

        holder.binding.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(model);
            }
        });

        holder.binding.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(model);
            }
        });

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(model);
            }
        });
    }

    public void replaceItems(List<LoanDetailModel> orderDetails) {
        items.clear();
        items.addAll(orderDetails);
        // Makes RecyclerView rebind every visible row, which also rewires each click handler to
        // the row's new model.
        notifyDataSetChanged();
    }

    public void setListener(OnAddressActionListener l) {
        listener = l;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        private AddressItemBinding binding;

        public AddressViewHolder(AddressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AddressItemBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((AddressViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public interface OnAddressActionListener {
        void onSelect(LoanDetailModel item);

        void onEdit(LoanDetailModel item);

        void onDelete(LoanDetailModel item);

        void onItemClick(LoanDetailModel item);
    }
}
