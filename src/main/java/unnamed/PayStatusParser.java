package unnamed;

import org.json.JSONObject;

/**
 * The state of a LianLian payment or signing: 2 done (result_pay or result_sign "SUCCESS"), 1 in
 * process, 0 anything else.
 */
public class PayStatusParser {

    private final int status;

    public PayStatusParser(String resultJson) {
        JSONObject obj = PayResultParser.parse(resultJson);
        String result = obj.optString("result_pay", obj.optString("result_sign"));
        if ("SUCCESS".equals(result)) {
            status = 2;
        } else if ("PROCESSING".equals(result)) {
            status = 1;
        } else {
            status = 0;
        }
    }

    public int getStatus() {
        return status;
    }
}
