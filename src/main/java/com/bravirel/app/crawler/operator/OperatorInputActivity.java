/*
 * Turns server-described form fields (ParamEntity) into Android input rows for this activity.
 * createItemView picks a builder by the field's numeric type. Each builder inflates a layout and
 * fills in the title, hint and detail hint. Data-entry rows also store their EditText in
 * inputViews under the field's key, so values can later be read back by key. Image-code and
 * SMS-code rows record their key and refresh method in fields, then build request parameters from
 * nextEntity's hidden entries plus their own refresh params; their click handlers pass these to
 * requestSender together with status. The other rows open an SMS composer, the dialer, a web page
 * or the password-reset screen.
 */
package com.bravirel.app.crawler.operator;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravirel.app.crawler.Activity.WebViewActivity;
import com.bravirel.app.crawler.CrawlerCallBack;
import com.bravirel.app.crawler.CrawlerStatus;
import com.bravirel.app.crawler.Log.EventLog;
import com.bravirel.app.crawler.Util.CommonUtil;
import com.bravirel.app.crawler.domin.NextEntity;
import com.bravirel.app.crawler.domin.NextEntity.ParamEntity;
import com.bravirel.app.crawler.mail.EmailAutoCompleteTextView;
import com.bravirel.app.crawler.mail.MailRequestSender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.cytarix.money.R;

public class OperatorInputActivity extends OperatorBaseActivity {

    /**
     * Current crawl state, passed to every requestSender call here and attached to every EventLog
     * event.
     */
    public CrawlerStatus status;
    public CrawlerCallBack callback;
    /**
     * These items are inflated on demand
     */
    public Map<String, TextView> inputViews = new HashMap<String, TextView>();
    protected Map<String, String> extraParams = new HashMap<String, String>();
    /**
     * The image-code and SMS-code click handlers call this directly, so it must be assigned before
     * those rows are tapped.
     */
    public OperatorRequestSender requestSender;
    public ImageCodeLabel imageCodeLabel;
    /**
     * Key of the most recently built password-type field (types 7, 13 and 14); each later one
     * overwrites it.
     */
    protected String codeKey;
    /**
     * Supplies the hidden key/value pairs copied into code-request parameters; when it is null,
     * none are added.
     */
    public NextEntity nextEntity;
    /**
     * Read once when an email row (type 10) is built, so it must be set before createItemView
     * handles that field.
     */
    public String emailName;
    protected EmailAutoCompleteTextView emailInput;
    public ArrayList<String> emailList = null;
    /**
     * Image data handed to imageCodeLabel.setImage; createItemView sets it from the type-8 field's
     * value just before buildImageCodeView runs.
     */
    protected String imageCodeValue;
    protected NextEntity.ParamEntity imageCodeParam;
    protected String imageCodeKey;
    /**
     * imageCodeFieldKey (set in createItemView) and imageCodeKey (set in buildImageCodeView) both
     * end up holding the type-8 field's key.
     */
    protected String imageCodeFieldKey;
    protected String imageCodeRefreshMethod;

    protected NextEntity.ParamEntity msgCodeParam;
    protected String msgCodeKey;
    protected String msgCodeRefreshMethod;
    /**
     * Rebuilt in place by each buildMsgCodeView call. Hidden entries go in first, then refresh
     * params, so a refresh param with the same key wins. Click handlers read this same map object,
     * so rebuilding it also changes what an earlier button sends.
     */
    protected Map<String, String> msgCodeParams = new HashMap<String, String>();
    protected Map<String, String> imageCodeParams = new HashMap<String, String>();
    protected String findPwdKey;

    /**
     * Build a text input limited to 18 characters; read-only when a value is preset.
     */
    protected View buildInputView(final ParamEntity pe) {
        View root = LayoutInflater.from(this).inflate(R.layout.aar_item_shebao_input_string, null);
        TextView title = root.findViewById(R.id.title);
        EditText input = root.findViewById(R.id.input_string);
        // The 18-character cap applies only to this type-2 row; no other builder sets a length
        // filter.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(18);
        input.setFilters(filters);
        title.setText(pe.getTitle());
        if (!TextUtils.isEmpty(pe.getValue())) {
            input.setText(pe.getValue());
            // A non-empty preset value is shown but the user cannot edit it; an empty or null
            // value leaves the field editable and shows the hint instead.
            input.setEnabled(false);
        } else {
            input.setHint(pe.getHint());
           input.setEnabled(true);
        }
        if (!TextUtils.isEmpty(pe.detail_hint)) {
            TextView hint = root.findViewById(R.id.remind_text);
            hint.setText(pe.detail_hint);
            hint.setVisibility(View.VISIBLE);
        }
        inputViews.put(pe.getKey(), input);
        return root;

    }

    /**
     * Serves types 3, 4 and 6. Unlike the other text builders, it never reads pe.getValue() and
     * never disables the input, so the row always starts empty.
     */
    protected View buildHintInputView(final ParamEntity pe) {
        View root = (View) LayoutInflater.from(OperatorInputActivity.this).inflate(R.layout.aar_item_shebao_input_string, null);
        TextView title = (TextView) root.findViewById(R.id.title);
        EditText input = (EditText) root.findViewById(R.id.input_string);
        title.setText(pe.getTitle());
        input.setHint(pe.getHint());
        if (!TextUtils.isEmpty(pe.detail_hint)) {
            TextView hint = root.findViewById(R.id.remind_text);
            hint.setText(pe.detail_hint);
            hint.setVisibility(View.VISIBLE);
        }
        inputViews.put(pe.getKey(), input);
        return root;

    }

    /**
     * Build the view for entering an SMS verification code.
     */
    protected View buildMsgCodeView(final ParamEntity pe) {
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(OperatorInputActivity.this).inflate(R.layout.aar_item_shebao_input_messagecode, null);
        EditText input = (EditText) root.findViewById(R.id.input_code);
        TextView title = (TextView) root.findViewById(R.id.title);
        title.setText(pe.getTitle());
        input.setHint(pe.getHint());
        inputViews.put(pe.getKey(), input);
        TextChangeFrequentTextView codeButton = root.findViewById(R.id.get_sms_code);
        // startCountDown runs once as soon as the row is built, and again on every tap, just
        // before the request is sent.
        codeButton.startCountDown();
        // Clearing first drops parameters left over from a previously built SMS-code row.
        msgCodeParams.clear();
        fillHiddenParams(msgCodeParams);
        // getRefresh_param() is iterated without a null check, so a type-9 field needs a non-null
        // refresh list.
        for (NextEntity.ParamEntity.RefreshParamEntity entity : pe.getRefresh_param()) {
            msgCodeParams.put(entity.getKey(), entity.getValue());
        }
        if (!TextUtils.isEmpty(pe.detail_hint)) {
            TextView hint = (TextView) root.findViewById(R.id.remind_text);
            hint.setText(pe.detail_hint);
            hint.setVisibility(View.VISIBLE);
        }
        final TextChangeFrequentTextView finalCodeButton = codeButton;
        codeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                EventLog.onEvent("sdk_mobile_identifying", "sdk_mobile_identifying_getmsgcode", CommonUtil.crawlerStatustoLogParam(status));
                finalCodeButton.startCountDown();
                // msgCodeRefreshMethod is read when the button is tapped. It holds the value set
                // by createItemView case 9, which assigns it before calling this builder.
                requestSender.requestSmsCode(status, msgCodeRefreshMethod, msgCodeParams);
            }
        });
        return root;
    }

    /**
     * Copies every hidden key/value from nextEntity into the given map with put, overwriting any
     * matching keys. Does nothing when nextEntity or its hidden list is null. Both callers clear
     * the map before this call and add refresh params after it.
     */
    public void fillHiddenParams(Map<String, String> msgCodeParams) {
        if (nextEntity != null) {
            List<NextEntity.HiddenEntity> hiddens = nextEntity.getHidden();
            if (hiddens != null) {
                for (NextEntity.HiddenEntity he : hiddens) {
                    msgCodeParams.put(he.getKey(), he.getValue());
                }
            }
        }

    }

    protected View buildTextInputView(final ParamEntity pe) {

        View root = (View) LayoutInflater.from(OperatorInputActivity.this).inflate(R.layout.aar_item_shebao_input_string, null);
        TextView title = (TextView) root.findViewById(R.id.title);
        EditText input = (EditText) root.findViewById(R.id.input_string);
        title.setText(pe.getTitle());
        if (!TextUtils.isEmpty(pe.getValue())) {
            input.setText(pe.getValue());
            input.setEnabled(false);
        } else {
            input.setEnabled(true);
            input.setHint(pe.getHint());
        }
        if (!TextUtils.isEmpty(pe.detail_hint)) {
            TextView hint = (TextView) root.findViewById(R.id.remind_text);
            hint.setText(pe.detail_hint);
            hint.setVisibility(View.VISIBLE);
        }
        inputViews.put(pe.getKey(), input);
        return root;
    }

    /**
     * Maps the field type to a builder; any unlisted type falls back to the plain text row, the
     * same as type 1. For example, type 13 stores pe's key in codeKey and returns a password row.
     * Type 9 stores the key and refresh method before building, because the SMS button's handler
     * reads msgCodeRefreshMethod.
     */
    public View createItemView(final ParamEntity pe) {
        View item = null;
        switch (pe.getType()) {
            case 1:
                item = buildTextInputView(pe);
                break;
            case 2:
                item = buildInputView(pe);
                break;
            case 3:
            case 4:
            case 6:
                item = buildHintInputView(pe);
                break;
            case 5:
                item = buildNumberInputView(pe);
                break;
            case 7:
            case 13:
            case 14:
                codeKey = pe.getKey();
                item = buildPasswordInputView(pe);
                break;
            case 8:
                this.imageCodeParam = pe;
                imageCodeFieldKey = pe.getKey();
                imageCodeRefreshMethod = pe.getRefresh_method();
                // Must be assigned before buildImageCodeView, which passes imageCodeValue to
                // setImage while it builds the row; the refresh method is read later by the click
                // handler.
                imageCodeValue = pe.getValue();
                item = buildImageCodeView(this.imageCodeParam);
                break;
            case 9:
                msgCodeParam = pe;
                msgCodeKey = pe.getKey();
                msgCodeRefreshMethod = pe.getRefresh_method();
                item = buildMsgCodeView(msgCodeParam);
                break;
            case 10:
                item = buildEmailInputView(pe);
                break;
            case 18:
                item = buildReadOnlyNumberView(pe);
                break;
            case 20:
                item = buildGetSmsCodeView(pe);
                break;
            case 21:
                item = buildSmsSetPwdView(pe);
                break;
            case 22:
                item = buildResetLinkView(pe);
                break;
            case 23:
                item = buildDialView(pe);
                break;
            default:
                item = buildTextInputView(pe);
                break;
        }
        return item;
    }


    /**
     * Build view for email input.
     */
    private View buildEmailInputView(final ParamEntity pe) {
        View root = null;
        if (pe != null) {
            root = getLayoutInflater().inflate(R.layout.aar_pi_item_email_input, null);
            emailInput = (EmailAutoCompleteTextView) root.findViewById(R.id.emailName);
            // emailName is copied into the field at build time, and emailList, which starts out
            // null, is handed to the view as it is.
            emailInput.setText(emailName);
            emailInput.setEmailList(emailList);
            emailInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(emailInput.getText())) {

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            emailInput.setHint(pe.getHint());
            // The email row is registered under pe's key like the other inputs, and emailInput
            // also keeps a direct reference to the latest one.
            inputViews.put(pe.getKey(), emailInput);
        }
        return root;
    }

    /**
     * Build view for password input.
     */
    protected View buildPasswordInputView(final ParamEntity pe) {
        View root = null;
        if (pe != null) {
            root = getLayoutInflater().inflate(R.layout.aar_item_edit_pwd, null);
            TextView title = (TextView) root.findViewById(R.id.mobilePwdLeft);
            final EditText input = (EditText) root.findViewById(R.id.mobilePwd);
            final ImageView iv_control_pwd = (ImageView) root.findViewById(R.id.control_pwd);

            /**
             * detail hint below the password input
             */
            if (!TextUtils.isEmpty(pe.detail_hint)) {
                TextView hint = (TextView) root.findViewById(R.id.remind_text);
                hint.setText(pe.detail_hint);
                hint.setVisibility(View.VISIBLE);
            }

            // The eye icon is always shown for password rows. Its tap handler flips the masking
            // based on the transformation method currently on the input.
            iv_control_pwd.setVisibility(View.VISIBLE);

            iv_control_pwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (input.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        /**
                         * the pwd is hidden, show it
                         */
                        input.setTransformationMethod(HideReturnsTransformationMethod
                                .getInstance());
                        // Changing the transformation method can move the cursor, so it is put
                        // back at the end of the text after each switch.
                        input.setSelection(input.getText().toString().length());
                        iv_control_pwd.setImageResource(R.drawable.aar_pwd_icon_open);
                    } else {
                        /**
                         * the pwd is shown, hide it
                         */
                        input.setTransformationMethod(PasswordTransformationMethod
                                .getInstance());
                        input.setSelection(input.getText().toString().length());
                        iv_control_pwd.setImageResource(R.drawable.aar_pwd_icon_closed);
                    }

                }
            });

            // Title and hint are set after the listener is attached; a preset pe value is not
            // shown in password rows.
            title.setText(pe.getTitle());
            input.setHint(pe.getHint());

            inputViews.put(pe.getKey(), input);
        }
        return root;
    }

    /**
     * Build number input view
     */
    protected View buildNumberInputView(final ParamEntity pe) {
        View root = null;
        if (pe != null) {
            root = getLayoutInflater().inflate(R.layout.aar_item_edit_text, null);
            TextView nameView = (TextView) root.findViewById(R.id.title);
            EditText textView = (EditText) root.findViewById(R.id.text);
            // This is the only difference from buildReadOnlyNumberView: that builder makes the
            // input non-focusable so the user cannot edit it.
            textView.setFocusable(true);
            nameView.setText(pe.getTitle());
            textView.setInputType(InputType.TYPE_CLASS_NUMBER);
            inputViews.put(pe.getKey(), textView);
            // setText runs even for an empty value. Unlike types 1 and 2, a preset value does not
            // disable the field.
            textView.setText(pe.getValue());
            textView.setHint(pe.getHint());
        }
        return root;
    }

    /**
     * Build non-focusable number view
     */
    protected View buildReadOnlyNumberView(final ParamEntity pe) {
        View root = null;
        if (pe != null) {
            root = getLayoutInflater().inflate(R.layout.aar_item_edit_text, null);
            TextView nameView = (TextView) root.findViewById(R.id.title);
            EditText textView = (EditText) root.findViewById(R.id.text);
            // Being non-focusable keeps the type-18 value from being edited, while it stays
            // registered in inputViews so it can still be read by key.
            textView.setFocusable(false);
            nameView.setText(pe.getTitle());
            textView.setInputType(InputType.TYPE_CLASS_NUMBER);
            inputViews.put(pe.getKey(), textView);
            textView.setText(pe.getValue());
            textView.setHint(pe.getHint());
        }
        return root;
    }

    /**
     * View of image code input
     */
    protected View buildImageCodeView(final ParamEntity paramEntity) {
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(OperatorInputActivity.this).inflate(R.layout.aar_item_shebao_input_imgcode, null);
        EditText codeInput = (EditText) root.findViewById(R.id.input_code);
        TextView title = (TextView) root.findViewById(R.id.title);
        // The field keeps only the latest image-code label; building another image row replaces
        // it.
        imageCodeLabel = (ImageCodeLabel) root.findViewById(R.id.img_code_container);
        title.setText(paramEntity.getTitle());
        codeInput.setHint(paramEntity.getHint());
        imageCodeLabel.setImage(imageCodeValue);
        imageCodeKey = paramEntity.getKey();
        inputViews.put(paramEntity.getKey(), codeInput);
        // The parameters are assembled the same way as msgCodeParams: clear, add hidden entries,
        // then let refresh params override keys that match.
        imageCodeParams.clear();
        fillHiddenParams(imageCodeParams);
        for (NextEntity.ParamEntity.RefreshParamEntity entity : paramEntity.getRefresh_param()) {
            imageCodeParams.put(entity.getKey(), entity.getValue());
        }
        imageCodeLabel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shows the loading state before the request is sent. A MailRequestSender uses
                // requestMailImageCode and logs no event; any other sender uses requestImageCode
                // and logs the picture-code event.
                imageCodeLabel.startLoading();
                if (requestSender != null && requestSender instanceof MailRequestSender) {
                    requestSender.requestMailImageCode(status, imageCodeRefreshMethod, imageCodeParams);
                } else {
                    requestSender.requestImageCode(status, imageCodeRefreshMethod, imageCodeParams);

                    EventLog.onEvent("sdk_mobile_identifying", "sdk_mobile_identifying_getpiccode", CommonUtil.crawlerStatustoLogParam(status));
                }
            }
        });

        return root;
    }


    /**
     * Build smssetpwd
     */
    protected View buildSmsSetPwdView(final ParamEntity pe) {

        View root = LayoutInflater.from(OperatorInputActivity.this).inflate(R.layout.aar_item_smssetpwd, null);
        TextView title = (TextView) root.findViewById(R.id.title);
        title.setText(pe.getTitle());

        TextView detail = (TextView) root.findViewById(R.id.detail);
        detail.setText(pe.detail_hint);
        // Colors the first occurrence of msg_content within detail_hint. For example, with
        // detail_hint "Reply ABC now" and msg_content "ABC", index is 6 and the span covers
        // characters 6 to 9.
        SpannableString spanString = new SpannableString(pe.detail_hint);
        int index = pe.detail_hint.indexOf(pe.msg_content);
        // When msg_content is absent, index is -1 and detail keeps the plain text set above. Both
        // strings must be non-null to get this far.
        if (index >= 0) {
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#4080C8"));
            // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after the highlighted part would
            // also take the color, but text inserted before it would not.
            spanString.setSpan(span, index, index + pe.msg_content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            detail.setText(spanString);
        }

        Button button = (Button) root.findViewById(R.id.button);
        button.setText(pe.getHint());
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                EventLog.onEvent("sdk_mobile_getbackpassword", "sdk_mobile_getbackpassword_sendmsg", CommonUtil.crawlerStatustoLogParam(status));

                Uri uri = Uri.parse("smsto:" + pe.to_phone);
                // ACTION_SENDTO with an smsto: URI opens a messaging app with to_phone and the
                // body already filled in. The user still has to send the message.
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                it.putExtra("sms_body", pe.msg_content);
                startActivity(it);
            }
        });

        return root;

    }

    /**
     * Build dial
     */
    protected View buildDialView(final ParamEntity pe) {

        // Reuses the smssetpwd layout with plain, uncolored detail text.
        View root = LayoutInflater.from(OperatorInputActivity.this).inflate(R.layout.aar_item_smssetpwd, null);
        TextView title = (TextView) root.findViewById(R.id.title);
        title.setText(pe.getTitle());
        TextView detail = (TextView) root.findViewById(R.id.detail);
        detail.setText(pe.detail_hint);

        Button button = (Button) root.findViewById(R.id.button);
        button.setText(pe.getHint());
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                EventLog.onEvent("sdk_mobile_getbackpassword", "sdk_mobile_getbackpassword_call", CommonUtil.crawlerStatustoLogParam(status));

                Uri uri = Uri.parse("tel:" + pe.to_phone);
                // ACTION_DIAL only opens the dialer with the number entered; it does not place the
                // call.
                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
            }
        });

        return root;

    }

    /**
     * Build resetLink
     */
    protected View buildResetLinkView(ParamEntity pe1) {
        final ParamEntity pe = pe1;
        // Same layout as the SMS and dial rows; only the button's action differs.
        View root = (View) LayoutInflater.from(OperatorInputActivity.this).inflate(R.layout.aar_item_smssetpwd, null);
        TextView title = (TextView) root.findViewById(R.id.title);
        title.setText(pe.getTitle());
        TextView detail = (TextView) root.findViewById(R.id.detail);
        detail.setText(pe.detail_hint);

        Button button = (Button) root.findViewById(R.id.button);
        button.setText(pe.getHint());
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // open the redirect url if there is one, otherwise the reset page
                if (!TextUtils.isEmpty(pe.redirect_url)) {
                    EventLog.onEvent("sdk_mobile_getbackpassword", "sdk_mobile_getbackpassword_link", CommonUtil.crawlerStatustoLogParam(status));

                    Intent intent = WebViewActivity.createIntent(OperatorInputActivity.this, pe.redirect_url, pe.getHint());
                    startActivity(intent);
                } else {
                    EventLog.onEvent("sdk_mobile_getbackpassword", "sdk_mobile_getbackpassword_reset", CommonUtil.crawlerStatustoLogParam(status));

                    // status and findPwdKey are read when the button is tapped, not when the row
                    // is built.
                    CrawlerOperatorFindPwdActivity.start(OperatorInputActivity.this, status, findPwdKey);
                }
            }
        });

        return root;

    }

    protected View buildGetSmsCodeView(final ParamEntity pe) {
        // Row where the user sends an SMS from their own messaging app and then types the code
        // they receive. The receiver and body are looked up from refresh params each time the
        // button is tapped.
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(OperatorInputActivity.this).inflate(R.layout.aar_item_shebao_send_sms_get_code, null);
        EditText codeInput = (EditText) root.findViewById(R.id.input_code);
        TextView title = (TextView) root.findViewById(R.id.title);
        title.setText(pe.getTitle());
        codeInput.setHint(pe.getHint());
        if (!TextUtils.isEmpty(pe.detail_hint)) {
            TextView hint = (TextView) root.findViewById(R.id.remind_text);
            hint.setText(pe.detail_hint);
            hint.setVisibility(View.VISIBLE);
        }
        // Only the code input is registered, under pe's key. The send button is not an input.
        inputViews.put(pe.getKey(), codeInput);

        TextView sendSms = (TextView) root.findViewById(R.id.get_sms_code);
        sendSms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventLog.onEvent("sdk_mobile_identifying", "sdk_mobile_identifying_sendmsg", CommonUtil.crawlerStatustoLogParam(status));
                Uri uri = Uri.parse("smsto:" + getSmsReceiver(pe));
                // ACTION_VIEW with an smsto: URI also opens a messaging composer; the sms_body
                // extra pre-fills the text.
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                it.putExtra("sms_body", getSmsContent(pe));
                startActivity(it);
            }
        });
        return root;
    }

    /**
     * Returns the value of the first refresh param whose key is "reciever". Returns null when the
     * list is null or no key matches, in which case the URI above becomes "smsto:null".
     */
    protected String getSmsReceiver(ParamEntity pe) {

        List<NextEntity.ParamEntity.RefreshParamEntity> params = pe.getRefresh_param();
        if (params != null) {
            for (NextEntity.ParamEntity.RefreshParamEntity param : params) {
                if (param.getKey().equals("reciever"))
                    return param.getValue();
            }
        }
        return null;
    }

    /**
     * Same lookup as getSmsReceiver, but for the key "content". Returns null when the list is null
     * or nothing matches.
     */
    protected String getSmsContent(ParamEntity pe) {
        List<NextEntity.ParamEntity.RefreshParamEntity> params = pe.getRefresh_param();
        if (params != null) {
            for (NextEntity.ParamEntity.RefreshParamEntity param : params) {
                if (param.getKey().equals("content"))
                    return param.getValue();
            }
        }
        return null;
    }


}
