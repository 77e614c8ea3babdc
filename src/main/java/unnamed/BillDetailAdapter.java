/*
 * Shows BankCardModel entries as read-only rows. replaceItems copies the given list into the
 * adapter's own list and refreshes. Each bind only sets the model on the row binding under
 * variable id 55, with no click handling. The RecyclerView overrides cast and forward to
 * createHolder and bindViewHolder.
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

public class BillDetailAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private List<BankCardModel> items;

    public BillDetailAdapter(Context c) {
        items = new ArrayList<>();
        inflater = LayoutInflater.from(c);
    }

    public DetailViewHolder createHolder(ViewGroup parent, int viewType) {
        BillsDetailItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.bills_detail_item, parent, false);
        return new DetailViewHolder(binding);
    }

    /**
     * Copies the caller's list rather than keeping it, so the adapter changes only when this is
     * called; an empty list clears every row.
     */
    public void replaceItems(List<BankCardModel> l) {
        items.clear();
        items.addAll(l);
        notifyDataSetChanged();
    }

    public void bindViewHolder(DetailViewHolder holder, int position) {
        BankCardModel bill = items.get(position);
        holder.binding.setVariable(55, bill);
        // Runs the pending binding at once, so a reused row shows its new model before it is
        // drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        private BillsDetailItemBinding binding;

        public DetailViewHolder(BillsDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public BillsDetailItemBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((DetailViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
