// Stands in for Alipay's device-fingerprint RPC interface (mRPC service, not served): the log upload call.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    /** Uploads an encoded log; answers JSON {"success":bool}. */
    String logCollect(String data);
}
