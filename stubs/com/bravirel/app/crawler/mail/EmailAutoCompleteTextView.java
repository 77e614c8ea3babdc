// Stands in for the crawler SDK's e-mail field (EmailAutoCompleteTextView): suggests the given addresses.
package com.bravirel.app.crawler.mail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;

/**
 * Shows the given addresses as drop-down suggestions; a null list keeps whatever adapter was set
 * before.
 */
public class EmailAutoCompleteTextView extends AutoCompleteTextView {

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmailList(ArrayList<String> emails) {
        if (emails != null) {
            setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, emails));
        }
    }
}
