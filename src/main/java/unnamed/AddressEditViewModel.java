/*
 * Backs a screen for adding or editing a delivery address. The constructor starts parsing a
 * three-level region tree from a bundled JSON asset on a worker thread and, when the id is not
 * "0", fetches the saved address to fill the form. onSelectRegion feeds that tree into a picker
 * one level at a time and writes the chosen region text and its id back into the form. onSave
 * checks the form, then either creates a record or updates the one with the given id, and returns
 * the submitted data to the calling activity as its result. The same id string decides add versus
 * edit in both the constructor and onSave.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.module.user.model.CityModel;
import com.cytarix.money.module.user.model.NextCityModel;
import com.cytarix.money.module.user.model.ProvinceModel;
import com.cytarix.money.module.user.model.rec.AddressRec;
import com.cytarix.money.module.user.model.sub.NewAddressSub;
import com.valnoza.network.entity.HttpResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AddressEditViewModel {
    private static final String TAG = AddressEditViewModel.class.getSimpleName();

    /**
     * Starts true, so a new address is marked default unless toggled; in edit mode fillForm
     * overwrites it from the server record.
     */
    public ObservableField<Boolean> isDefault = new ObservableField<>(true);

    /**
     * Holds the bound inputs: its email field carries the region text, company holds the detail
     * line, and remark holds the picked region's id.
     */
    public FieldGroupModel form;
    /**
     * Volatile because the worker thread in loadCityData replaces it while the picker reads it on
     * the UI thread; it stays empty until parsing finishes.
     */
    private volatile List<RegionItem> provinceList;
    /**
     * Set by the picker's level-1 request and read by its level-2 request, so county data comes
     * from the province most recently requested.
     */
    private List<RegionItem> cityList;
    private Context context;
    /**
     * "0" means a new address; any other value is parsed as an integer record id.
     */
    private String addressId;

    public AddressEditViewModel(final Context context, final NewAddressActBinding binding, String addressId) {
        this.addressId = addressId;
        this.form = new FieldGroupModel();
        provinceList = new ArrayList<>();
        this.context = context;


        // Dismissed in loadCityData's finally block, so it closes whether parsing succeeds or
        // fails.
        LoadingHelper.showDialog(null,"加载数据...");

        // The asset is read and parsed off the main thread; provinceList is replaced with the
        // parsed list once parsing ends, while the screen is already showing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadCityData();
            }
        }).start();


        // Edit mode also requests the saved record; its callback fills the form independently of
        // the region parse.
        if (addressId.equals("0")) {
            binding.titleText.setText("新增收货地址");
        } else {
            binding.titleText.setText("编辑收货地址");
            loadAddress(addressId);
        }
    }

    private void loadAddress(String addressId){
        // Integer.parseInt throws NumberFormatException for a non-numeric id; only the success
        // callback is overridden here.
        ApiFactory.create(CommonApi.class).getAddress(Integer.parseInt(addressId)).enqueue(new HttpCallback<HttpResult<AddressRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<AddressRec>> call, Response<HttpResult<AddressRec>> response) {
                AddressRec rec = response.body().getData();
                fillForm(rec);
            }
        });
    }

    /**
     * Uses the same field mapping that onSave reads: address text into email, detail into company.
     */
    private void fillForm(AddressRec rec){
        form.setName(rec.getName());
        form.setPhone(rec.getPhone());
        isDefault.set(rec.isDef());
        form.setEmail(rec.getAddress());
        form.setCompany(rec.getDetailAddress());
    }

    /**
     * Expects an array of provinces, each {v: id, t: name, c: [cities]}, with each city using the
     * same keys plus an optional c array of counties. Each model's id is its index in its parent
     * list, and the picker provider indexes these lists by parentId, so ids must match list
     * positions.
     */
    private void loadCityData() {
        String json = ViewUtil.readAssetFile(context, "city.json");
        List<RegionItem> provinces = new ArrayList<>();
        try {
            JSONArray json_aer = new JSONArray(json);
            for (int i = 0; i < json_aer.length(); i++) {
                JSONObject city_obj = (JSONObject) json_aer.get(i);
                ProvinceModel provinceModel = new ProvinceModel();
                String proId = city_obj.getString("v");
                String province = city_obj.getString("t");
                provinceModel.setId(i);
                provinceModel.setProvince(province);
                provinceModel.setProId(proId);
                JSONArray city_aer = city_obj.getJSONArray("c");
                List<RegionItem> cityModels = new ArrayList<>();
                for (int j = 0; j < city_aer.length(); j++) {
                    JSONObject obj = (JSONObject) city_aer.get(j);
                    CityModel cityModel = new CityModel();
                    String cityId = obj.getString("v");
                    String city = obj.getString("t");
                    cityModel.setCityId(cityId);
                    cityModel.setCity(city);
                    cityModel.setId(j);
                    List<RegionItem> nextCityList = new ArrayList<>();
                    // A city without a "c" array throws here; the catch swallows it and finally
                    // still adds the city, just without a county list.
                    try {
                        JSONArray next_aer = obj.getJSONArray("c");
                        for (int k = 0; k < next_aer.length(); k++) {
                            // obj is reused for each county; the city's values were already copied
                            // into cityModel, so they are not affected.
                            obj = (JSONObject) next_aer.get(k);
                            String nextId = obj.getString("v");
                            String nextCity = obj.getString("t");
                            NextCityModel nextCityModel = new NextCityModel();
                            nextCityModel.setId(k);
                            nextCityModel.setNextId(nextId);
                            nextCityModel.setNextCity(nextCity);
                            nextCityList.add(k, nextCityModel);
                        }
                        cityModel.setNextCityList(nextCityList);
                    } catch (Exception ignored) {
                    } finally {
                        cityModels.add(j, cityModel);
                    }
                }
                provinceModel.setCityList(cityModels);
                provinces.add(i, provinceModel);
            }
        } catch (JSONException e) {
            // A malformed entry stops parsing; provinces keeps whatever was added before it.
            e.printStackTrace();
        }finally {
            // Published in finally so the picker gets a list even after a parse error, which may
            // then be partial or empty.
            provinceList = provinces;
            LoadingHelper.dismissDialog();
        }
    }

    public void onBackClick(View view) {
        ViewUtil.getActivity(view).finish();
    }

    /**
     * Builds a fresh three-level picker on each call; the provider answers each level request from
     * the parsed tree.
     */
    public void onSelectRegion(final View view) {
        final RegionPicker picker = new RegionPicker(context, 3);
        final PickerDialog dialog = new PickerDialog(context);
        picker.setProvider(new RegionProvider() {
            @Override
            public void provideData(int level, int parentId, RegionCallback callback) {
                switch (level) {
                    case 0: {
                        // 返回省级行政区域数据
                        callback.setData(provinceList);
                        break;
                    }

                    case 1: {
                        // 根据父级parentId返回市级行政区域数据
                        cityList = provinceList.get(parentId).getCityListData();
                        callback.setData(cityList);
                        break;
                    }
                    case 2: {
                        // 根据父级parentId返回县级行政区域数据
                        callback.setData(cityList.get(parentId).getNextCityListData());
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });


        picker.setSelectListener(new RegionSelectListener() {
            @Override
            public void onSelected(ArrayList<RegionItem> regions) {
                // Joins the non-null names, each followed by a space; for example, picks P, C and
                // D give "P C D ". Null entries are skipped.
                String address = "";
                for (RegionItem item : regions) {
                    if (item != null) {
                        address += item.getName() + " ";
                    }
                }
                String addressId = null;
                // The id comes from the deepest selected entry: the last one, or the one before it
                // when the last is null.
                if (regions.get(regions.size() - 1) != null) {
                    addressId = regions.get(regions.size() - 1).getAddressId();
                } else {
                    addressId = regions.get(regions.size() - 2).getAddressId();
                }
                // Region text and id go into the form's email and remark fields, which onSave and
                // the result intent later read.
                form.setEmail(address);
                form.setRemark(addressId);
                dialog.dismiss();
            }
        });

        dialog.setPicker(context, picker);
        dialog.show();
    }

    public void toggleDefault(View view) {
        isDefault.set(!isDefault.get());
    }


    /**
     * Checks run in the order region, name, phone, detail; the first empty field shows its toast
     * and stops the save.
     */
    public void onSave(final View view) {
        if (TextUtils.isEmpty(form.getEmail())) {
            ToastUtil.show("请输入收货地址");
            return;
        }

        if (TextUtils.isEmpty(form.getName())) {
            ToastUtil.show("请输入收货人姓名");
            return;
        }

        if (TextUtils.isEmpty(form.getPhone())) {
            ToastUtil.show("请输入收货人手机号");
            return;
        }

        if (TextUtils.isEmpty(form.getCompany())) {
            ToastUtil.show("请输入详细收货地址");
            return;
        }

        final NewAddressSub sub = new NewAddressSub();

        // remark holds the region id from the picker; the sub's address text is set later, inside
        // the success dialog.
        sub.setAddressId(form.getRemark());
        sub.setDetailAddress(form.getCompany());
        sub.setDefaultAddress(isDefault.get());
        sub.setPhone(form.getPhone());
        sub.setName(form.getName());

        // Add mode posts a new record and takes its id from the response; edit mode sends the
        // existing id and expects a plain result.
        if (addressId.equals("0")) {
            Call<HttpResult<AddressRec>> call = ApiFactory.create(CommonApi.class).addAddress(sub);
            LoadingHelper.showLoading("提交中...", call);
            call.enqueue(new HttpCallback<HttpResult<AddressRec>>() {
                @Override
                public void onSuccess(Call<HttpResult<AddressRec>> call, final Response<HttpResult<AddressRec>> response) {

                    DialogUtil.showAlert(context, "保存成功", new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog confirmDialog) {
                            Intent data=new Intent();
                            // In add mode, the returned address is the region text joined with the
                            // detail in one string, and addressId is the new record's id.
                            sub.setAddress(form.getEmail() + form.getCompany());
                            sub.setAddressId(String.valueOf(response.body().getData().getId()));
                            // The sub travels as the "address" extra; the -1 result code below
                            // equals Activity.RESULT_OK.
                            data.putExtra("address", sub);
                            ((Activity) context).setResult(-1, data);
                            confirmDialog.dismiss();
                            ViewUtil.getActivity(view).finish();
                        }
                    });
                }

                @Override
                public void handleErrorResponse(Call<HttpResult<AddressRec>> call, Response<HttpResult<AddressRec>> response) {
                    super.handleErrorResponse(call, response);

                    // Called after the superclass's error handling; it adds a retry message.
                    DialogUtil.showMessage(context, "保存失败，请重试...");
                }
            });
        }else {
            // The record id goes into id, while addressId keeps the region id taken from the form.
            sub.setId(addressId);
            Call<HttpResult> call = ApiFactory.create(CommonApi.class).updateAddress(sub);
            LoadingHelper.showLoading("提交中...", call);
            call.enqueue(new HttpCallback<HttpResult>() {
                @Override
                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {

                    DialogUtil.showAlert(context, "保存成功", new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog confirmDialog) {
                            Intent data=new Intent();
                            // Edit mode keeps region text and detail in separate fields, unlike
                            // add mode, which joins them into address.
                            sub.setDetailAddress(form.getCompany());
                            sub.setAddress(form.getEmail());
                            data.putExtra("address", sub);
                            ((Activity) context).setResult(-1, data);
                            confirmDialog.dismiss();
                            ((Activity) context).finish();
                        }
                    });
                }

                @Override
                public void handleErrorResponse(Call<HttpResult> call, Response<HttpResult> response) {
                    super.handleErrorResponse(call, response);

                    // Runs after the superclass's error handling and adds the same retry message
                    // as add mode.
                    DialogUtil.showMessage(context, "保存失败，请重试...");
                }
            });
        }
    }
}
