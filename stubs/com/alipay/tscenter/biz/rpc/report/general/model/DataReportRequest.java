// Stands in for Alipay's data-report request model (not served); its callers set no field.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
