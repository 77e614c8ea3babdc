package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列选项选择器, shown as a list dialog. The listener gets the picked index as the first option;
 * the other two are always 0.
 */
public class OptionPicker<T> {

    private final Context context;
    private List<T> items = new ArrayList<>();
    private String title;
    private OnOptionSelectedListener listener;

    public OptionPicker(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setOptions(List<T> options) {
        setItems(options);
    }

    /** A list does not wrap around, so there is nothing to set. */
    public void setCyclic(boolean cyclic) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        new AlertDialog.Builder(context).setTitle(title).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) listener.onOptionSelected(which, 0, 0);
            }
        }).show();
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int option1, int option2, int option3);
    }
}
