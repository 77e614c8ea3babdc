package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 下载进度对话框: a horizontal bar from 0 to 100.
 */
public class DownloadDialog extends ProgressDialog {

    private int progress;

    private DownloadDialog(Context context) {
        super(context);
        setTitle("正在下载");
        setProgressStyle(STYLE_HORIZONTAL);
        setMax(100);
    }

    public static DownloadDialog create(Context context) {
        return new DownloadDialog(context);
    }

    @Override
    public void setProgress(int value) {
        progress = value;
        super.setProgress(value);
    }

    /** ProgressDialog drops a progress set before its first show; this puts it on the bar. */
    @Override
    public void onStart() {
        super.onStart();
        super.setProgress(progress);
    }
}
