/*
 * Declares a data-reporting contract: report sends a DataReportRequest and returns its result,
 * while isSuccessful judges a result string and may throw JSONException.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface DataReporter {

    /**
     * 数据上报接口
     */
    DataReportResult report(DataReportRequest dataReportRequest) throws InterruptedException;

    /**
     * 判断是否成功
     */
    boolean isSuccessful(String result) throws JSONException;
}
