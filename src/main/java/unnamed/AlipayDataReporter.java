/*
 * Sends device data reports and log messages through two service interfaces, both obtained from
 * one client built with the given locate string and held in a single shared instance. report
 * starts a worker thread and blocks, polling the static lastResult until it is non-null or time
 * runs out. isSuccessful encodes a log string, sends it and reads the success flag from the JSON
 * reply.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class AlipayDataReporter implements DataReporter {

    private static AlipayDataReporter instance = null;
    private com.alipay.android.phone.mrpc.core.w rpcClient = null;
    private BugTrackMessageService bugTrackService = null;
    static volatile DataReportResult lastResult;
    DataReportService dataReportService = null;

    private AlipayDataReporter(Context context, String locate) {
        com.alipay.android.phone.mrpc.core.aa configuration = new com.alipay.android.phone.mrpc.core.aa();
        configuration.a(locate);

        rpcClient = new com.alipay.android.phone.mrpc.core.h(context);
        bugTrackService = rpcClient.a(BugTrackMessageService.class, configuration);
        dataReportService = rpcClient.a(DataReportService.class, configuration);
    }

    /**
     * Only the first call's context and locate are used; later calls return the same instance
     * whatever they pass.
     */
    public static synchronized AlipayDataReporter getInstance(Context context, String locate) {
        if (instance == null)
            instance = new AlipayDataReporter(context, locate);
        return instance;
    }


    @Override
    public final synchronized DataReportResult report(DataReportRequest dataReportRequest) throws InterruptedException {
        if (dataReportService != null) {
            lastResult = null;
            new Thread(new DataReportTask(this, dataReportRequest)).start();
            // Holding the lock, polls for a non-null lastResult: i drops 50 per 50 ms sleep from
            // 300000 to 0, which is about 6001 checks or 300 seconds, and null is returned if
            // nothing arrives.
            for (int i = 300000; lastResult == null && i >= 0; i -= 50)
                Thread.sleep(50L);
        }
        return lastResult;
    }

    @Override
    public final boolean isSuccessful(String value) throws JSONException {

        boolean result = false;
        if (!CodecUtil.isBlank(value)) {
            String s = null;

            if (bugTrackService != null) {
                // A failure here is swallowed, leaving s null so the method returns false.
                try {
                    s = bugTrackService.logCollect(CodecUtil.encode(value));
                } catch (Throwable e) {
                    //日志上传失败后，这里可以报警
                }

                if (!CodecUtil.isBlank(s)) {
                    // A reply without a success entry makes get throw JSONException to the caller.
                    JSONObject response = new JSONObject(s);
                    return (Boolean) response.get("success");
                }
            }
        }
        return result;
    }

}
