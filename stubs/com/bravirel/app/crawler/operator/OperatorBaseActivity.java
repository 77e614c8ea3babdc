// Stands in for the crawler SDK's base screen (OperatorBaseActivity).
package com.bravirel.app.crawler.operator;

public class OperatorBaseActivity extends android.app.Activity {
}
