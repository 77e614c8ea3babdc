/*
 * Lists LinkerItem rows and sends taps on each row's title and subtitle to a RelationClickListener
 * owned by the given CreditLinkerViewModel. replaceItems copies a list in and refreshes. The
 * RecyclerView overrides forward to createHolder and bindViewHolder. Binding sets the item under
 * variable id 55 before attaching the listener.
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

public class CreditLinkerAdapter extends RecyclerView.Adapter {
    private Context context;
    private final LayoutInflater inflater;
    private CreditLinkerViewModel presenter;
    private List<LinkerItem> items;

    public CreditLinkerAdapter(Context ctx, CreditLinkerViewModel p) {
        context = ctx;
        presenter = p;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(ctx);
    }

    public LinkerViewHolder createHolder(ViewGroup parent, int viewType) {
        CreditLinkerItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.credit_linker_item, parent, false);
        return new LinkerViewHolder(binding);
    }

    /**
     * The caller's list is copied, so the adapter's contents change only here.
     */
    public void replaceItems(List<LinkerItem> l) {
        items.clear();
        items.addAll(l);
        notifyDataSetChanged();
    }

    public void bindViewHolder(LinkerViewHolder holder, int position) {
        LinkerItem item = items.get(position);
        holder.binding.setVariable(55, item);
        holder.binding.executePendingBindings();
        // A new listener is made on each bind and is given the row's position.
        CreditLinkerViewModel.RelationClickListener listener = presenter.new RelationClickListener();
        // The index is fixed at bind time; replaceItems calls notifyDataSetChanged, so every
        // visible row is rebound and gets its new index.
        listener.setPosition(position);
        holder.binding.titleText.setOnClickListener(listener);
        holder.binding.subtitleText.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class LinkerViewHolder extends RecyclerView.ViewHolder {
        private CreditLinkerItemBinding binding;

        public LinkerViewHolder(CreditLinkerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CreditLinkerItemBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((LinkerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
