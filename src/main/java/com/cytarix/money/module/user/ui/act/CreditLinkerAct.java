/*
 * Contacts step of the credit flow: a CreditLinkerViewModel holds the user's own entry and a list
 * of linker rows, and this activity fills them from the system contact picker. The request code of
 * each pick tells which entry receives the contact's name, after which the view model is handed
 * every stored phone number to offer as a choice.
 */
package com.cytarix.money.module.user.ui.act;

import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.cytarix.money.R;
import com.cytarix.money.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.CreditLinkerActBinding;
import unnamed.CreditLinkerViewModel;
import unnamed.Route;

@Route(path = "mine/creditLinker?state=%1$s", params = {"state"})
public class CreditLinkerAct extends BaseActivity {

    private CreditLinkerViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditLinkerActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_linker_act);
        viewModel = new CreditLinkerViewModel(binding, getIntent().getStringExtra("state"), this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("联系人认证页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("联系人认证页");
        MobclickAgent.onPause(this);
    }

    /**
     * A picked contact (request 100 for the user's own entry, else the row index) fills the
     * entry's name and offers its phone numbers to choose from.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no contact URI, leaves every entry unchanged and
        // shows no phone picker.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String name = null;
        List<String> phones = new ArrayList<>();
        // Only the first row of the picked contact is read; it supplies both the display name and
        // the _ID used to find its phone numbers.
        Cursor contact = getContentResolver().query(data.getData(), null, null, null, null);
        if (contact != null) {
            if (contact.moveToFirst()) {
                name = contact.getString(contact.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String id = contact.getString(contact.getColumnIndex(ContactsContract.Contacts._ID));
                // Phone rows are matched by CONTACT_ID through a bound argument, one row per
                // stored number, so a contact with three numbers gives three entries.
                Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                if (phoneCursor != null) {
                    while (phoneCursor.moveToNext()) {
                        // Spaces are stripped, so "138 0000 0000" becomes "13800000000"; dashes
                        // and other separators stay.
                        phones.add(phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", ""));
                    }
                    phoneCursor.close();
                }
            }
            contact.close();
        }
        // Request 100 stores the name in selfInfo through setEmail.
        if (requestCode == 100) {
            viewModel.selfInfo.setEmail(name);
        } else if (requestCode < viewModel.linkers.size()) {
            viewModel.linkers.get(requestCode).setName(name);
            viewModel.linkerAdapter.replaceItems(viewModel.linkers);
        }
        // Reached even when the query found nothing, passing a null name and an empty array, so
        // showPhonePicker sees both cases.
        viewModel.showPhonePicker(name, phones.toArray(new String[0]), requestCode);
    }
}
