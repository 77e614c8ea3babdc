/*
 * Wraps the Map that Alipay returns and copies three of its keys into fields when parseResult is
 * called.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * Alipay's answer: resultStatus ("9000" = paid, "6001" = cancelled), result and memo.
 */
public class AliPayResult {

    private final Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    /**
     * Reads the three keys out of the raw answer.
     */
    public void parseResult() {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    /**
     * Null until parseResult has run.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // An empty or null result prints as nothing inside its braces, while a null status or memo
        // prints as "null".
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + (TextUtils.isEmpty(result) ? "" : result) + "}";
    }
}
