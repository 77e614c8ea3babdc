/*
 * Runnable that sends one data report through the reporter's RPC service and stores the outcome in
 * the static AlipayDataReporter.lastResult.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

final class DataReportTask implements Runnable {
    final AlipayDataReporter statistics;
    final DataReportRequest request;

    DataReportTask(AlipayDataReporter statistics, DataReportRequest request) {
        this.statistics = statistics;
        this.request = request;
    }

    public final void run() {
        try {
            AlipayDataReporter.lastResult = this.statistics.dataReportService.reportData(this.request);
        } catch (Throwable e) {
            DataReportResult failed = new DataReportResult();
            failed.success = false;
            failed.resultCode = "static data rpc upload error, " + ErrorFormatter.format(e);
            AlipayDataReporter.lastResult = failed;
            ErrorFormatter.format(e);
        }
    }
}
