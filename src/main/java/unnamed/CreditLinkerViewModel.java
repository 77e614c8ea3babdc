/*
 * Drives a form that collects one self entry and linkerCount contact rows, shown in a RecyclerView
 * through CreditLinkerAdapter. The constructor starts asynchronous fetches of the relation
 * dictionary and, unless code is "10", of saved records; their callbacks build the relation
 * pickers and copy records into selfInfo and the rows. Relation pickers, the phone picker and
 * system contact picks write into the row chosen by currentLinkerIndex or a given index. submit
 * validates everything, joins rows and self entry into comma-separated lists and posts them, using
 * submitted to block repeat saves until a reply arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.R;
import com.cytarix.money.module.user.model.DicRec;
import com.cytarix.money.module.user.model.KeyValueRec;
import com.cytarix.money.module.user.model.rec.CreditLinkerRec;
import com.cytarix.money.module.user.model.sub.CreditLinkerSub;
import com.cytarix.money.network.rdpacksge.ListData;
import com.valnoza.view.appbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CreditLinkerViewModel {
    private final static String TAG = CreditLinkerViewModel.class.getSimpleName();
    private Context context;
    /**
     * All three are created in loadDictionaries once the dictionary arrives; showPhonePicker also
     * creates linkerPhonePicker itself if it is still null.
     */
    private OptionPicker contactRelationPicker, kinsfolkRelationPicker, linkerPhonePicker;
    private DicRec dictionary;
    /**
     * Server records as fetched, kept so submit can reuse their ids in the same order fillLinkers
     * used to fill the rows.
     */
    private List<CreditLinkerRec> creditLinkers;
    private ArrayList<String> contactRelationNames = new ArrayList<>();
    private ArrayList<String> kinsfolkRelationNames = new ArrayList<>();
    /**
     * Backing list for linkerPhonePicker, cleared and refilled on each showPhonePicker call so a
     * selected index maps straight to a number.
     */
    private ArrayList<String> phoneNumbers = new ArrayList<>();
    public List<LinkerItem> linkers = new ArrayList<>();
    public CreditLinkerAdapter linkerAdapter;
    /**
     * submit emits exactly this many row entries, before the self entry, in every joined list.
     */
    private int linkerCount = 1;//联系人数量
    /**
     * Row that relation picks write to, set by RelationClickListener before it opens a picker.
     */
    private int currentLinkerIndex = 0;
    public ObservableField<Boolean> showLinkers = new ObservableField<>(false);
    /**
     * Gates the toolbar save action; starts true so the first save is allowed.
     */
    public ObservableField<Boolean> submitted = new ObservableField<>(true);
    public ContactInfoModel selfInfo = new ContactInfoModel();

    public CreditLinkerViewModel(CreditLinkerActBinding binding, String code, Context context) {
        this.context = context;
        linkerAdapter = new CreditLinkerAdapter(context, this);
        binding.itemList.setLayoutManager(new LinearLayoutManager(context));//设置RecyclerView的布局
        binding.itemList.addItemDecoration(new SpaceItemDecoration(0));  //设置间隔
        binding.itemList.setAdapter(linkerAdapter);
        binding.toolBar.addAction(new TitleBar.TextAction(AppContext.getContext().getString(R.string.save)) {
            @Override
            public void performAction(View v) {
                if (submitted.get())
                    submit(binding.toolBar);
            }
        });
        /**
         * creditlistType
         * 10表示本人
         * 20表示联系人
         */
        if (linkerCount > 0)
            showLinkers.set(true);
        else showLinkers.set(false);

        fetchDictionary(binding.toolBar);
        // When code is "10" no records are fetched, leaving selfInfo and every row blank and
        // creditLinkers null, so submit sends id 0 for every entry.
        if (!"10".equals(code)) {
            fetchCreditLinkers();
        }

        // fillLinkers writes only into rows already in linkers, so this row count caps how many
        // records it copies.
        for (int i = 0; i < linkerCount; i++) {
            LinkerItem item = new LinkerItem();
            linkers.add(item);
        }
        linkerAdapter.replaceItems(linkers);
    }

    /**
     * Turns both dictionary lists into display names in list order, so a picker index is also an
     * index into the matching dictionary list; a missing list leaves its picker with no items.
     */
    private void loadDictionaries(View view) {
        if (dictionary != null) {
            if (dictionary.getContactRelationList() != null) {
                List<KeyValueRec> list = dictionary.getContactRelationList();
                for (int i = 0; i < list.size(); i++) {
                    contactRelationNames.add(list.get(i).getValue());
                }
            }
            if (dictionary.getKinsfolkRelationList() != null) {
                List<KeyValueRec> list = dictionary.getKinsfolkRelationList();
                for (int i = 0; i < list.size(); i++) {
                    kinsfolkRelationNames.add(list.get(i).getValue());
                }
            }
        }
        contactRelationPicker = new OptionPicker(view.getContext());
        contactRelationPicker.setItems(contactRelationNames);
        contactRelationPicker.setCyclic(false);

        kinsfolkRelationPicker = new OptionPicker(view.getContext());
        kinsfolkRelationPicker.setItems(kinsfolkRelationNames);
        kinsfolkRelationPicker.setCyclic(false);

        // Created without items; showPhonePicker fills it each time it is shown.
        linkerPhonePicker = new OptionPicker(view.getContext());
    }


    private void fetchDictionary(final View view) {
        // Requests both relation dictionaries in one call, with their keys joined by a comma; the
        // loading dialog is tied to the call.
        Call<ApiResponse<DicRec>> call = ApiClient.create(CreditApiService.class).getDictionary(DicKeys.CONTACT_RELATION + "," + DicKeys.KINSFOLK_RELATION);
        LoadingDialogManager.bind(call);
        call.enqueue(new RefreshCallback<ApiResponse<DicRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<DicRec>> call, Response<ApiResponse<DicRec>> response) {
                // dictionary must be set before loadDictionaries runs, since that method reads it;
                // the show methods treat a non-null dictionary as proof that the pickers exist.
                dictionary = response.body().getData();
                loadDictionaries(view);
            }
        });
    }

    private void fetchCreditLinkers() {
        Call<ApiResponse<ListData<CreditLinkerRec>>> call = ApiClient.create(CreditApiService.class).getCreditLinkers();
        LoadingDialogManager.bind(call);
        call.enqueue(new RefreshCallback<ApiResponse<ListData<CreditLinkerRec>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<ListData<CreditLinkerRec>>> call, Response<ApiResponse<ListData<CreditLinkerRec>>> response) {
                // A reply without data leaves creditLinkers null, and submit then sends id 0 for
                // every entry.
                if (response.body().getData() != null) {
                    creditLinkers = response.body().getData().getList();
                    fillLinkers(creditLinkers);
                }
            }
        });
    }

    /**
     * Records of type "10" fill selfInfo, putting the name in email, the phone in company and the
     * relation in code; a later one overwrites an earlier one. Every other record fills the next
     * row in order until rows run out. Example with one row: records (20 A), (10 B), (20 C) give
     * selfInfo B and row 0 A, and C is dropped.
     */
    private void fillLinkers(List<CreditLinkerRec> data) {
        if (data != null && data.size() > 0) {
            int linker = 0;
            for (int i = 0; i < data.size(); i++) {
                if ("10".equals(data.get(i).getType())) {
                    selfInfo.setEmail(data.get(i).getName());
                    selfInfo.setCompany(data.get(i).getPhone());
                    selfInfo.setCode(data.get(i).getRelation());
                } else {
                    if (linkers.size() > linker) {
                        linkers.get(linker).setName(data.get(i).getName());
                        linkers.get(linker).setPhone(data.get(i).getPhone());
                        linkers.get(linker).setRelation(data.get(i).getRelation());
                        linker++;
                    }
                }
            }
            linkerAdapter.replaceItems(linkers);
        }
    }

    public void showContactPicker(final View view) {
        // The dictionary check also ensures contactRelationPicker exists, because both are set in
        // the same callback; otherwise a toast reports the missing dictionary.
        if (dictionary != null && dictionary.getContactRelationList() != null) {
            ActivityUtils.hideSoftInput(view);
            // The listener is replaced on each show and captures the clicked view, whose id picks
            // the target: relation1 sets selfInfo's code, relation sets the row at
            // currentLinkerIndex and refreshes the adapter. The stored value is the shown string,
            // not a key.
            contactRelationPicker.setOnOptionSelectedListener(new OptionPicker.OnOptionSelectedListener() {
                @Override
                public void onOptionSelected(int index, int value1, int value2) {
                    switch (view.getId()) {
                        case R.id.relation1:
                            selfInfo.setCode(dictionary.getContactRelationList().get(index).getValue());
                            break;
                        case R.id.relation:
                            linkers.get(currentLinkerIndex).setRelation(dictionary.getContactRelationList().get(index).getValue());
                            linkerAdapter.replaceItems(linkers);
                            break;
                    }
                }
            });
            contactRelationPicker.show();
        } else ToastUtils.show(R.string.credit_no_dic);
    }

    /**
     * Same flow as showContactPicker, but offers the kinsfolk relation list.
     */
    public void showKinsfolkPicker(final View view) {
        if (dictionary != null && dictionary.getKinsfolkRelationList() != null) {
            ActivityUtils.hideSoftInput(view);
            kinsfolkRelationPicker.setOnOptionSelectedListener(new OptionPicker.OnOptionSelectedListener() {
                @Override
                public void onOptionSelected(int index, int value1, int value2) {
                    switch (view.getId()) {
                        case R.id.relation1:
                            selfInfo.setCode(dictionary.getKinsfolkRelationList().get(index).getValue());
                            break;
                        case R.id.relation:
                            linkers.get(currentLinkerIndex).setRelation(dictionary.getKinsfolkRelationList().get(index).getValue());
                            linkerAdapter.replaceItems(linkers);
                            break;
                    }
                }
            });
            kinsfolkRelationPicker.show();
        } else ToastUtils.show(R.string.credit_no_dic);
    }


    @BindingAdapter("openContactClick")
    public static void bindOpenContactClick(final View targetView, final int requestCode) {
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /***
                 * 打开系统联系页面及获取选取的联系人姓名和电话
                 */
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setData(ContactsContract.Contacts.CONTENT_URI);
                ActivityUtils.getActivity(targetView).startActivityForResult(intent, requestCode);
            }
        });
    }


    /**
     * Lets the user choose one of a picked contact's numbers; name only appears in the title.
     * linkerIndex 100 targets selfInfo, storing the number in company; any other index of 0 or
     * more targets that row; a negative index does nothing. If the target's name field is empty,
     * the number is copied into it too.
     */
    public void showPhonePicker(String name, String[] phones, final int linkerIndex) {
        phoneNumbers.clear();
        for (int i = 0; i < phones.length; i++) {
            phoneNumbers.add(phones[i]);
        }
        // The picker from loadDictionaries does not exist yet if the dictionary has not arrived,
        // so it is built here from the stored context.
        if (linkerPhonePicker == null)
            linkerPhonePicker = new OptionPicker(context);
        linkerPhonePicker.setItems(phoneNumbers);
        linkerPhonePicker.setCyclic(false);
        linkerPhonePicker.setTitle(AppContext.getContext().getString(R.string.linker_phone_title, name));
        linkerPhonePicker.setOnOptionSelectedListener(new OptionPicker.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int index, int value1, int value2) {
                if (linkerIndex == 100) {
                    selfInfo.setCompany(phoneNumbers.get(index));
                    if (TextUtils.isEmpty(selfInfo.getEmail()))
                        selfInfo.setEmail(phoneNumbers.get(index));
                } else if (linkerIndex > -1) {
                    linkers.get(linkerIndex).setPhone(phoneNumbers.get(index));
                    if (TextUtils.isEmpty(linkers.get(linkerIndex).getName()))
                        linkers.get(linkerIndex).setName(phoneNumbers.get(index));
                }
            }
        });
        linkerPhonePicker.show();
    }

    /**
     * Checks selfInfo's code, email and company first, then the rows, stopping at the first
     * problem with a dialog or toast; only a form that passes every check is sent.
     */
    private void submit(View view) {
        String select = AppContext.getContext().getString(R.string.select);
        if (TextUtils.isEmpty(selfInfo.getCode())) {
            DialogUtil.showMessage(ActivityUtils.getActivity(view), select + AppContext.getContext().getString(R.string.credit_lineal_kin) + AppContext.getContext().getString(R.string.linker_relation));
            return;
        } else if (TextUtils.isEmpty(selfInfo.getEmail())) {
            DialogUtil.showMessage(ActivityUtils.getActivity(view), select + AppContext.getContext().getString(R.string.credit_lineal_kin) + AppContext.getContext().getString(R.string.linker_name));
            return;
        } else if (TextUtils.isEmpty(selfInfo.getCompany())) {
            DialogUtil.showMessage(ActivityUtils.getActivity(view), select + AppContext.getContext().getString(R.string.credit_lineal_kin) + AppContext.getContext().getString(R.string.linker_name));
            return;
        } else {
            StringBuffer sb = new StringBuffer("");
            // With several rows, each row's relation is searched for in the earlier rows'
            // relations joined together, before the emptiness checks run. Example: relations A, B,
            // A give "AB" by the third row, which contains A, so the duplicate toast is shown.
            if (linkerCount > 1) {
                for (int i = 0; i < linkers.size(); i++) {
                    if (linkers.get(i) != null && linkers.get(i).getRelation() != null) {
                        if (sb.toString().indexOf(linkers.get(i).getRelation().toString()) > -1) {
                            ToastUtils.showText(AppContext.getContext().getString(R.string.credit_other_same_error));
                            return;
                        }
                        sb.append(linkers.get(i).getRelation());
                    }
                    if (TextUtils.isEmpty(linkers.get(i).getRelation())) {
                        ToastUtils.showText(select + AppContext.getContext().getString(R.string.credit_other_kin_num, (i + 1) + "") + AppContext.getContext().getString(R.string.credit_other_kin) + AppContext.getContext().getString(R.string.linker_relation));
                        return;
                    }
                    if (TextUtils.isEmpty(linkers.get(i).getName())) {
                        DialogUtil.showMessage(ActivityUtils.getActivity(view), select + AppContext.getContext().getString(R.string.credit_other_kin_num, (i + 1) + "") + AppContext.getContext().getString(R.string.other) + AppContext.getContext().getString(R.string.linker_name));
                        return;
                    }
                    if (TextUtils.isEmpty(linkers.get(i).getPhone())) {
                        DialogUtil.showMessage(ActivityUtils.getActivity(view), select + AppContext.getContext().getString(R.string.credit_other_kin_num, (i + 1) + "") + AppContext.getContext().getString(R.string.other) + AppContext.getContext().getString(R.string.linker_name));
                        return;
                    }
                }
            } else if (linkerCount == 1) {
                // With a single row there is no duplicate check; relation, name and phone are each
                // required, in that order.
                if (TextUtils.isEmpty(linkers.get(0).getRelation())) {
                    DialogUtil.showMessage(ActivityUtils.getActivity(view), select + AppContext.getContext().getString(R.string.credit_other_kin) + AppContext.getContext().getString(R.string.linker_relation));
                    return;
                }
                if (TextUtils.isEmpty(linkers.get(0).getName())) {
                    DialogUtil.showMessage(ActivityUtils.getActivity(view), select + AppContext.getContext().getString(R.string.other) + AppContext.getContext().getString(R.string.linker_name));
                    return;
                }
                if (TextUtils.isEmpty(linkers.get(0).getPhone())) {
                    DialogUtil.showMessage(ActivityUtils.getActivity(view), select + AppContext.getContext().getString(R.string.other) + AppContext.getContext().getString(R.string.linker_name));
                    return;
                }
            }

            CreditLinkerSub creditLinkerSub = new CreditLinkerSub();

            StringBuffer names = new StringBuffer();
            StringBuffer relations = new StringBuffer();
            StringBuffer phones = new StringBuffer();
            StringBuffer ids = new StringBuffer();        //联系人id
            StringBuffer creditlistType = new StringBuffer();        //联系人类型 10表示本人，20表示其他联系人
            // Stays empty when no type "10" record exists, so the self id is then sent as an empty
            // string: one record (20, id 5) with linkerCount 1 gives ids "5,".
            String ownerId = "";
            // ids and types follow the order of the server records, with the self entry moved
            // last, keeping linkerCount row entries (extra records dropped, missing rows get id 0).
            // Example: records (20, id 5), (10, id 9), (20, id 7) give ids "5,7,9" and types
            // "20,20,10". The names, relations and phones below must line up with this order.
            if (creditLinkers != null && creditLinkers.size() > 0) {
                int linker = 0;
                for (int i = 0; i < creditLinkers.size(); i++) {
                    if ("10".equals(creditLinkers.get(i).getType())) {
                        ownerId = creditLinkers.get(i).getId();
                    } else if (linker < linkerCount) {
                        ids.append(creditLinkers.get(i).getId()).append(",");
                        creditlistType.append("20").append(",");
                        linker++;
                    }
                }
                for (; linker < linkerCount; linker++) {
                    ids.append("0,");
                    creditlistType.append("20").append(",");
                }
                ids.append(ownerId);
                creditlistType.append("10");
            } else {
                // Without server records each row and the self entry get id 0; with linkerCount 1
                // this gives ids "0,0" and types "20,10".
                for (int i = 0; i < linkerCount; i++) {
                    ids.append("0,");
                    creditlistType.append("20").append(",");
                }
                ids.append("0");
                creditlistType.append("10");
            }
            // Each row adds its name, relation and phone followed by a comma, and the self entry
            // comes last, so these lists line up entry by entry with ids and types.
            for (int i = 0; i < linkerCount; i++) {
                names.append(linkers.get(i).getName()).append(",");
                relations.append(linkers.get(i).getRelation()).append(",");
                phones.append(linkers.get(i).getPhone()).append(",");
            }
            names.append(selfInfo.getEmail());
            relations.append(selfInfo.getCode());
            phones.append(selfInfo.getCompany());

            creditLinkerSub.setId(ids.toString());
            // Only the names list goes through Encrypter.encrypt; the other lists are set as
            // built.
            creditLinkerSub.setName(Encrypter.encrypt(names.toString()));
            creditLinkerSub.setPhone(phones.toString());
            creditLinkerSub.setRelation(relations.toString());
            creditLinkerSub.setType(creditlistType.toString());
            creditLinkerSub.setMac(AppUtils.getMacAddress());
            creditLinkerSub.setOperatingSystem("android");
            creditLinkerSub.setPhoneBrand(AppUtils.getBrand());
            creditLinkerSub.setPhoneType(AppUtils.getModel());
            creditLinkerSub.setPhoneMark(AppUtils.getDeviceId(view.getContext()));
            creditLinkerSub.setSystemVersions(AppUtils.getSystemVersion());
            creditLinkerSub.setVersionCode(AppUtils.getVersionCode(view.getContext()));
            creditLinkerSub.setVersionName(AppUtils.getVersionName(view.getContext()));
            // Cleared just before sending, so further save taps are ignored until a reply handler
            // sets it back.
            submitted.set(false);
            Call<ApiResponse> call = ApiClient.create(CreditApiService.class).saveCreditLinkers(creditLinkerSub);
            LoadingDialogManager.bind(call);
            call.enqueue(new RefreshCallback<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // The dialog shows the server message and finishes the activity when
                    // confirmed; submitted is reset right after the dialog opens, so saving works
                    // again before it is dismissed.
                    DialogUtil.showConfirm(ActivityUtils.getActivity(view), 0, response.body().getMessage(), new ConfirmDialog2.ButtonListener() {
                        @Override
                        public void onClick(ConfirmDialog2 dialog) {
                            dialog.dismiss();
                            ActivityUtils.getActivity(view).finish();
                        }
                    }, false);
                    // 每次在请求回掉中设置显示按钮

                    submitted.set(true);
                }


                @Override
                public void handleErrorResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    super.handleErrorResponse(call, response);
                    submitted.set(true);

                }
            });
        }
    }


    /**
     * Click handler for row views. It stores the row position from getPosition first, so the
     * picker callback or the later contact result targets that row. A relation click opens the
     * contact relation picker; a name click opens the system contact list with the row index as
     * request code.
     */
    public class RelationClickListener extends SafeClickListener {
        @Override
        public void onClick(View view) {
            currentLinkerIndex = getPosition();
            switch (view.getId()) {
                case R.id.relation:
                    showContactPicker(view);
                    break;
                case R.id.name:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.setData(ContactsContract.Contacts.CONTENT_URI);
                    ActivityUtils.getActivity(view).startActivityForResult(intent, currentLinkerIndex);
                    break;
            }
        }
    }


}
