/*
 * Shows a list of TextBlockModel entries in a RecyclerView, one phase_dialog_item row each, bound
 * under variable id 55 with no click handling. The RecyclerView overrides cast and forward to
 * createHolder and bindViewHolder.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytarix.money.R;

import java.util.List;

public class PhaseDialogAdapter extends RecyclerView.Adapter {
    private List<TextBlockModel> items;
    private final LayoutInflater inflater;

    public PhaseDialogAdapter(Context c, List<TextBlockModel> l) {
        inflater = LayoutInflater.from(c);
        // Keeps the caller's list itself rather than a copy, and there is no replace method, so
        // changes made to that list elsewhere show only after the owner notifies the adapter; a
        // null list makes getItemCount throw.
        items = l;
    }

    public PhaseViewHolder createHolder(ViewGroup parent, int viewType) {
        PhaseDialogItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.phase_dialog_item, parent, false);
        return new PhaseViewHolder(binding);
    }

    public void bindViewHolder(PhaseViewHolder holder, int position) {
        TextBlockModel item = items.get(position);
        holder.binding.setVariable(55, item);
        // Executed at once, so the row shows its item before layout.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PhaseViewHolder extends RecyclerView.ViewHolder {
        private PhaseDialogItemBinding binding;

        public PhaseViewHolder(PhaseDialogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PhaseDialogItemBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PhaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
