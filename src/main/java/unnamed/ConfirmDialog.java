package unnamed;

import android.content.Context;

/**
 * 确认对话框 whose listeners take a ConfirmDialog. Built with a ConfirmListener it asks "确定吗？";
 * confirm closes it and calls onConfirm(), which subclasses may override.
 */
public class ConfirmDialog extends ConfirmDialog2 {

    private final ConfirmListener listener;

    public ConfirmDialog(Context context, ConfirmListener listener) {
        super(context, 0);
        this.listener = listener;
        setMessage("确定吗？");
        setConfirmListener(new ButtonListener() {
            @Override
            public void onClick(ConfirmDialog2 dialog) {
                ConfirmDialog.this.onConfirm();
            }
        });
        setCancelListener(new ButtonListener() {
            @Override
            public void onClick(ConfirmDialog2 dialog) {
                dismiss();
            }
        });
    }

    public void onConfirm() {
        dismiss();
        if (listener != null) listener.onConfirm();
    }

    public interface OnConfirmListener {
        void onConfirm(ConfirmDialog dialog);
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
