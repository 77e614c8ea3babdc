/*
 * Lists message records in a RecyclerView, one msg_center_item row per record filled through data
 * binding. addMessages appends rows and clear empties the list. onCreateViewHolder and
 * onBindViewHolder hand off to createHolder and bindHolder. Rows have no click handling.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytarix.money.R;
import com.cytarix.money.module.home.model.MessageRec;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;

    private List<MessageRec> messages;

    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders and always returns a
        // MessageHolder.
        bindHolder((MessageHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MessageAdapter(Context ctx) {
        this.context = ctx;
        inflater = LayoutInflater.from(this.context);
        // Starts empty, so the list shows zero rows until addMessages runs.
        messages = new ArrayList<>();
    }

    public MessageHolder createHolder(ViewGroup parent, int viewType) {
        MsgCenterItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.msg_center_item, parent, false);
        MessageHolder holder = new MessageHolder(binding);
        return holder;
    }

    /**
     * Only appends; a refresh calls clear first. Every add redraws all rows.
     */
    public void addMessages(List<MessageRec> recs){
        messages.addAll(recs);
        notifyDataSetChanged();
    }

    public void clear() {
        // Does not notify the view. getItemCount reports 0 right away, and the rows redraw when
        // the following addMessages calls notifyDataSetChanged.
        messages.clear();
    }

    public void bindHolder(MessageHolder holder, int position) {
        final MessageRec item = messages.get(position);
        // Sets the record as binding variable 55 and runs the pending bindings at once, so a
        // recycled row shows its new record before it is drawn.
        holder.binding.setVariable(55, item);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class MessageHolder extends RecyclerView.ViewHolder {
        private MsgCenterItemBinding binding;

        public MessageHolder(MsgCenterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public MsgCenterItemBinding getBinding() {
            return binding;
        }
    }
}
