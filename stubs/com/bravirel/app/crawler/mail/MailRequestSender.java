// Stands in for the crawler SDK's mail-login requests (MailRequestSender).
package com.bravirel.app.crawler.mail;

import com.bravirel.app.crawler.operator.OperatorRequestSender;

public class MailRequestSender extends OperatorRequestSender {
}
