/*
 * Connects layout resources to their generated binding classes for the data-binding runtime. A
 * layout resource id goes into getDataBinder(View), which picks the binding class whose static
 * bind wraps the given root view. A view tag of the form "layout/<name>_0" goes into getLayoutId,
 * which turns it back into that resource id. Every layout id that getLayoutId can return is also a
 * case in getDataBinder, so a tag lookup followed by a bind call resolves. convertBrIdToString
 * turns a numeric binding-variable id into its name by indexing the nested InnerBrLookup table.
 * The mapper keeps no per-instance state, so calls can come in any order.
 */
package android.databinding;

import android.view.View;

import com.cytarix.money.R;

import unnamed.AddressListActBinding;
import unnamed.AddressItemBinding;
import unnamed.AddressSelectActBinding;
import unnamed.AllBillsActBinding;
import unnamed.AllBillsItemBinding;
import unnamed.BillsBilledItemBinding;
import unnamed.BillsDetailActBinding;
import unnamed.BillsDetailItemBinding;
import unnamed.BillsUnbillsItemBinding;
import unnamed.CardFragBinding;
import unnamed.CommonViewPagerRecyclerBinding;
import unnamed.CreditAlipayActBinding;
import unnamed.CreditBankActBinding;
import unnamed.CreditBankBindActBinding;
import unnamed.CreditBankEmailBinding;
import unnamed.CreditCenterActBinding;
import unnamed.CreditCenterItemBinding;
import unnamed.CreditEmailActBinding;
import unnamed.CreditLinkerActBinding;
import unnamed.CreditLinkerItemBinding;
import unnamed.CreditMoreActBinding;
import unnamed.CreditPersonActBinding;
import unnamed.CreditPhoneActBinding;
import unnamed.CreditWorkActBinding;
import unnamed.CreditZmxyActBinding;
import unnamed.DetailActBinding;
import unnamed.FeedbackActBinding;
import unnamed.FenqiBinding;
import unnamed.FenqiItemBinding;
import unnamed.BilledFragmentBinding;
import unnamed.FullbillsDetailBinding;
import unnamed.GdMapActBinding;
import unnamed.GoodsActBinding;
import unnamed.GoodsListBinding;
import unnamed.HomeFragBinding;
import unnamed.ItemPoiLayoutBinding;
import unnamed.ListItemWorkPhotoBinding;
import unnamed.MainActBinding;
import unnamed.MainBottomItemBinding;
import unnamed.MainTopItemBinding;
import unnamed.MineCreditWorkPhotoActBinding;
import unnamed.ModifyDetailActBinding;
import unnamed.MsgActBinding;
import unnamed.MsgCenterItemBinding;
import unnamed.MyBillsActBinding;
import unnamed.NewAddressActBinding;
import unnamed.OrderActBinding;
import unnamed.OrderDetailActBinding;
import unnamed.OtherFragBinding;
import unnamed.PadFragBinding;
import unnamed.PayCenterActBinding;
import unnamed.PhaseDialogItemBinding;
import unnamed.PhoneFragBinding;
import unnamed.PlusFragBinding;
import unnamed.PwdModifyActBinding;
import unnamed.SettingActBinding;
import unnamed.ShopCarItemBinding;
import unnamed.SplashActBinding;
import unnamed.StagingActBinding;
import unnamed.UnbilledFragBinding;
import unnamed.UnbillsDetailBinding;
import unnamed.UserForgotActBinding;
import unnamed.UserFragBinding;
import unnamed.UserLoginActBinding;
import unnamed.UserRegisterActBinding;
import unnamed.WebViewActBinding;

/**
 * Package-private and holds no mutable instance state. The only instance member is a constant, so
 * one instance can answer any number of lookups.
 */
class DataBinderMapper  {
  final static int TARGET_MIN_SDK = 14;
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a single-root layout by matching layoutId against the known layout
   * resources. The view and component are handed unchanged to the chosen class's static bind. An
   * unknown id falls through to null instead of throwing.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Java case labels must be compile-time constants, so the R.layout fields used here have to be
    // constant ints for this switch to compile.
    switch(layoutId) {
          case R.layout.address_list_act: {
            return AddressListActBinding.bind(view, component);
          }
          // The pairing comes from this case label, not from name matching. The layout
          // address_seclter_item is bound by AddressItemBinding, whose name does not mirror the
          // resource name.
          case R.layout.address_seclter_item: {
            return AddressItemBinding.bind(view, component);
          }
          case R.layout.address_select_act: {
            return AddressSelectActBinding.bind(view, component);
          }
          case R.layout.all_bills_act: {
            return AllBillsActBinding.bind(view, component);
          }
          case R.layout.all_bills_item: {
            return AllBillsItemBinding.bind(view, component);
          }
          case R.layout.bills_billsed_item: {
            return BillsBilledItemBinding.bind(view, component);
          }
          case R.layout.bills_detail_act: {
            return BillsDetailActBinding.bind(view, component);
          }
          case R.layout.bills_detail_item: {
            return BillsDetailItemBinding.bind(view, component);
          }
          case R.layout.bills_unbills_item: {
            return BillsUnbillsItemBinding.bind(view, component);
          }
          case R.layout.card_frag: {
            return CardFragBinding.bind(view, component);
          }
          case R.layout.common_view_pager_recycler: {
            return CommonViewPagerRecyclerBinding.bind(view, component);
          }
          case R.layout.credit_alipay_act: {
            return CreditAlipayActBinding.bind(view, component);
          }
          case R.layout.credit_bank_act: {
            return CreditBankActBinding.bind(view, component);
          }
          case R.layout.credit_bank_bind_act: {
            return CreditBankBindActBinding.bind(view, component);
          }
          case R.layout.credit_bank_email: {
            return CreditBankEmailBinding.bind(view, component);
          }
          case R.layout.credit_center_act: {
            return CreditCenterActBinding.bind(view, component);
          }
          case R.layout.credit_center_item: {
            return CreditCenterItemBinding.bind(view, component);
          }
          case R.layout.credit_email_act: {
            return CreditEmailActBinding.bind(view, component);
          }
          case R.layout.credit_linker_act: {
            return CreditLinkerActBinding.bind(view, component);
          }
          case R.layout.credit_linker_item: {
            return CreditLinkerItemBinding.bind(view, component);
          }
          case R.layout.credit_more_act: {
            return CreditMoreActBinding.bind(view, component);
          }
          case R.layout.credit_person_act: {
            return CreditPersonActBinding.bind(view, component);
          }
          case R.layout.credit_phone_act: {
            return CreditPhoneActBinding.bind(view, component);
          }
          case R.layout.credit_work_act: {
            return CreditWorkActBinding.bind(view, component);
          }
          case R.layout.credit_zmxy_act: {
            return CreditZmxyActBinding.bind(view, component);
          }
          case R.layout.detail_act: {
            return DetailActBinding.bind(view, component);
          }
          case R.layout.feedback_act: {
            return FeedbackActBinding.bind(view, component);
          }
          // Another case where the binding class name differs from the layout name: fenqi_frag
          // maps to FenqiBinding. A new layout must get its own explicit case here, and a matching
          // tag in getLayoutId.
          case R.layout.fenqi_frag: {
            return FenqiBinding.bind(view, component);
          }
          case R.layout.fenqi_item: {
            return FenqiItemBinding.bind(view, component);
          }
          // fragment_billed maps to BilledFragmentBinding, with the word order reversed relative
          // to the resource name.
          case R.layout.fragment_billed: {
            return BilledFragmentBinding.bind(view, component);
          }
          // fullbills_detail_act maps to FullbillsDetailBinding, which drops the act suffix.
          case R.layout.fullbills_detail_act: {
            return FullbillsDetailBinding.bind(view, component);
          }
          case R.layout.gd_map_act: {
            return GdMapActBinding.bind(view, component);
          }
          case R.layout.goods_act: {
            return GoodsActBinding.bind(view, component);
          }
          case R.layout.goods_list_act: {
            return GoodsListBinding.bind(view, component);
          }
          case R.layout.home_frag: {
            return HomeFragBinding.bind(view, component);
          }
          case R.layout.item_poi_layout: {
            return ItemPoiLayoutBinding.bind(view, component);
          }
          case R.layout.list_item_work_photo: {
            return ListItemWorkPhotoBinding.bind(view, component);
          }
          case R.layout.main_act: {
            return MainActBinding.bind(view, component);
          }
          case R.layout.main_bottom_item: {
            return MainBottomItemBinding.bind(view, component);
          }
          case R.layout.main_top_item: {
            return MainTopItemBinding.bind(view, component);
          }
          case R.layout.mine_credit_work_photo_act: {
            return MineCreditWorkPhotoActBinding.bind(view, component);
          }
          case R.layout.modify_detail_act: {
            return ModifyDetailActBinding.bind(view, component);
          }
          case R.layout.msg_act: {
            return MsgActBinding.bind(view, component);
          }
          case R.layout.msg_center_item: {
            return MsgCenterItemBinding.bind(view, component);
          }
          case R.layout.my_bills_act: {
            return MyBillsActBinding.bind(view, component);
          }
          case R.layout.new_address_act: {
            return NewAddressActBinding.bind(view, component);
          }
          case R.layout.order_act: {
            return OrderActBinding.bind(view, component);
          }
          case R.layout.order_detail_act: {
            return OrderDetailActBinding.bind(view, component);
          }
          case R.layout.other_frag: {
            return OtherFragBinding.bind(view, component);
          }
          case R.layout.pad_frag: {
            return PadFragBinding.bind(view, component);
          }
          case R.layout.pay_center_act: {
            return PayCenterActBinding.bind(view, component);
          }
          case R.layout.phase_dialog_item: {
            return PhaseDialogItemBinding.bind(view, component);
          }
          case R.layout.phone_frag: {
            return PhoneFragBinding.bind(view, component);
          }
          case R.layout.plus_frag: {
            return PlusFragBinding.bind(view, component);
          }
          case R.layout.pwd_modify_act: {
            return PwdModifyActBinding.bind(view, component);
          }
          case R.layout.setting_act: {
            return SettingActBinding.bind(view, component);
          }
          case R.layout.shop_car_item: {
            return ShopCarItemBinding.bind(view, component);
          }
          case R.layout.splash_act: {
            return SplashActBinding.bind(view, component);
          }
          case R.layout.staging_act: {
            return StagingActBinding.bind(view, component);
          }
          case R.layout.unbilled_frag: {
            return UnbilledFragBinding.bind(view, component);
          }
          case R.layout.unbills_detail_act: {
            return UnbillsDetailBinding.bind(view, component);
          }
          case R.layout.user_forgot_act: {
            return UserForgotActBinding.bind(view, component);
          }
          case R.layout.user_frag: {
            return UserFragBinding.bind(view, component);
          }
          case R.layout.user_login_act: {
            return UserLoginActBinding.bind(view, component);
          }
          case R.layout.user_register_act: {
            return UserRegisterActBinding.bind(view, component);
          }
          case R.layout.web_view_act: {
            return WebViewActBinding.bind(view, component);
          }
    }
    // Reached only when layoutId matches none of the cases above. Callers must check for null
    // before using the result.
    return null;
  }
  /**
   * The multi-view overload has no cases, so it returns null for every layoutId and every views
   * array.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }
  int getLayoutId(String tag) {
    // Switching on a null String throws NullPointerException, so a missing tag is caught here
    // first. It yields the same 0 as an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // A String switch matches on the full text and is case-sensitive. A tag differing from a label
    // in any character, including the trailing "_0", is not found.
    switch(tag) {
      // Each label is "layout/" plus the resource name plus "_0". For example, the tag
      // "layout/main_act_0" returns R.layout.main_act, and getDataBinder(View) can then bind it
      // through MainActBinding.
      case "layout/address_select_act_0":
          return R.layout.address_select_act;
      case "layout/credit_person_act_0":
          return R.layout.credit_person_act;
      case "layout/other_frag_0":
          return R.layout.other_frag;
      case "layout/staging_act_0":
          return R.layout.staging_act;
      case "layout/setting_act_0":
          return R.layout.setting_act;
      case "layout/fenqi_frag_0":
          return R.layout.fenqi_frag;
      case "layout/user_login_act_0":
          return R.layout.user_login_act;
      case "layout/credit_phone_act_0":
          return R.layout.credit_phone_act;
      case "layout/fenqi_item_0":
          return R.layout.fenqi_item;
      case "layout/gd_map_act_0":
          return R.layout.gd_map_act;
      case "layout/detail_act_0":
          return R.layout.detail_act;
      case "layout/credit_more_act_0":
          return R.layout.credit_more_act;
      case "layout/pay_center_act_0":
          return R.layout.pay_center_act;
      case "layout/credit_bank_act_0":
          return R.layout.credit_bank_act;
      case "layout/fragment_billed_0":
          return R.layout.fragment_billed;
      case "layout/unbills_detail_act_0":
          return R.layout.unbills_detail_act;
      case "layout/list_item_work_photo_0":
          return R.layout.list_item_work_photo;
      case "layout/home_frag_0":
          return R.layout.home_frag;
      case "layout/credit_center_act_0":
          return R.layout.credit_center_act;
      case "layout/user_frag_0":
          return R.layout.user_frag;
      case "layout/bills_detail_act_0":
          return R.layout.bills_detail_act;
      case "layout/pad_frag_0":
          return R.layout.pad_frag;
      case "layout/mine_credit_work_photo_act_0":
          return R.layout.mine_credit_work_photo_act;
      case "layout/user_register_act_0":
          return R.layout.user_register_act;
      case "layout/plus_frag_0":
          return R.layout.plus_frag;
      case "layout/new_address_act_0":
          return R.layout.new_address_act;
      case "layout/all_bills_act_0":
          return R.layout.all_bills_act;
      case "layout/bills_detail_item_0":
          return R.layout.bills_detail_item;
      case "layout/bills_unbills_item_0":
          return R.layout.bills_unbills_item;
      case "layout/my_bills_act_0":
          return R.layout.my_bills_act;
      case "layout/unbilled_frag_0":
          return R.layout.unbilled_frag;
      case "layout/pwd_modify_act_0":
          return R.layout.pwd_modify_act;
      case "layout/card_frag_0":
          return R.layout.card_frag;
      case "layout/item_poi_layout_0":
          return R.layout.item_poi_layout;
      case "layout/goods_act_0":
          return R.layout.goods_act;
      case "layout/main_act_0":
          return R.layout.main_act;
      case "layout/msg_act_0":
          return R.layout.msg_act;
      case "layout/modify_detail_act_0":
          return R.layout.modify_detail_act;
      case "layout/bills_billsed_item_0":
          return R.layout.bills_billsed_item;
      case "layout/main_top_item_0":
          return R.layout.main_top_item;
      case "layout/main_bottom_item_0":
          return R.layout.main_bottom_item;
      case "layout/feedback_act_0":
          return R.layout.feedback_act;
      case "layout/splash_act_0":
          return R.layout.splash_act;
      case "layout/web_view_act_0":
          return R.layout.web_view_act;
      case "layout/credit_linker_act_0":
          return R.layout.credit_linker_act;
      case "layout/credit_bank_email_0":
          return R.layout.credit_bank_email;
      case "layout/credit_linker_item_0":
          return R.layout.credit_linker_item;
      case "layout/user_forgot_act_0":
          return R.layout.user_forgot_act;
      case "layout/phase_dialog_item_0":
          return R.layout.phase_dialog_item;
      case "layout/order_detail_act_0":
          return R.layout.order_detail_act;
      case "layout/credit_center_item_0":
          return R.layout.credit_center_item;
      case "layout/phone_frag_0":
          return R.layout.phone_frag;
      case "layout/fullbills_detail_act_0":
          return R.layout.fullbills_detail_act;
      case "layout/goods_list_act_0":
          return R.layout.goods_list_act;
      case "layout/order_act_0":
          return R.layout.order_act;
      case "layout/credit_email_act_0":
          return R.layout.credit_email_act;
      case "layout/credit_bank_bind_act_0":
          return R.layout.credit_bank_bind_act;
      case "layout/msg_center_item_0":
          return R.layout.msg_center_item;
      case "layout/all_bills_item_0":
          return R.layout.all_bills_item;
      case "layout/address_list_act_0":
          return R.layout.address_list_act;
      case "layout/credit_work_act_0":
          return R.layout.credit_work_act;
      // The tag keeps the resource spelling address_seclter_item, so it resolves to the same id
      // that getDataBinder binds with AddressItemBinding.
      case "layout/address_seclter_item_0":
          return R.layout.address_seclter_item;
      case "layout/credit_alipay_act_0":
          return R.layout.credit_alipay_act;
      case "layout/credit_zmxy_act_0":
          return R.layout.credit_zmxy_act;
      case "layout/shop_car_item_0":
          return R.layout.shop_car_item;
      // Last of the tag labels. They are listed in a different order from the getDataBinder cases,
      // so adding a layout means editing both switches.
      case "layout/common_view_pager_recycler_0":
          return R.layout.common_view_pager_recycler;
    }
    // 0 is the shared not-found result for null tags and unknown tags. Callers must treat 0 as "no
    // layout" rather than as a resource id.
    return 0;
  }
  String convertBrIdToString(int id) {
    // Bounds check before indexing. A negative id, or one at or past the table length, returns
    // null instead of raising ArrayIndexOutOfBoundsException. For example, -1 gives null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The id is used directly as the array index. For example, id 0 returns "_all" and id 1
    // returns "address".
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Nested holder for the name table. Java initialises a class on first access to its static
   * field, so the array is built on the first convertBrIdToString call, not when the mapper is
   * created.
   */
  static class InnerBrLookup {
    /**
     * The position of each name is its id. Entries are in ascending String order, with "_all"
     * first because '_' sorts before lowercase letters. Inserting or removing a name shifts the id
     * of every later entry, so the table must stay aligned with the numbering its callers use.
     */
    static String[] sKeys = new String[] {
      "_all",
      "address",
      "addressDetail",
      "addressId",
      "again",
      "allMoney",
      "bankName",
      "benjin",
      "borrowId",
      "btnStr",
      "canApply",
      "canUse",
      "canUseMoney",
      "caption",
      "cardNo",
      "cardOpposite",
      "cardPositive",
      "code",
      "codeEnable",
      "companyAddress",
      "companyName",
      "companyPhone",
      "completeV",
      "confirmPwd",
      "count",
      "createTime",
      "creditMoney",
      "creditState",
      "date",
      "def",
      "defaultAddress",
      "desc",
      "detail",
      "discount",
      "education",
      "email",
      "emailB",
      "enable",
      "faceImg",
      "fare",
      "fenqiNum",
      "fenqiyuegong",
      "firstPay",
      "firstPayMoney",
      "flag",
      "full",
      "fuwufei",
      "goodsCount",
      "hasAddress",
      "iconFont",
      "id",
      "img",
      "imgUrl",
      "isComplete",
      "isUpload",
      "item",
      "list",
      "liveTime",
      "marriage",
      "money",
      "name",
      "name1",
      "name2",
      "needRepayMoney",
      "orderInfo",
      "orderNum",
      "orderTime",
      "payType",
      "payTypeDesc",
      "phase",
      "phaseCheck",
      "phaseFroPay",
      "phaseMoney",
      "phone",
      "phone1",
      "phone2",
      "phoneHide",
      "phoneNum",
      "price",
      "productMoney",
      "protocolCheck",
      "pwd",
      "qq",
      "qqB",
      "rePayMoney",
      "relation1",
      "relation2",
      "relationStr1",
      "relationStr2",
      "remark",
      "repayAllMoney",
      "repayMoney",
      "repayState",
      "repayed",
      "serviceCount",
      "serviceDesc",
      "servicePrice",
      "shouxin",
      "showPhase",
      "size",
      "state",
      "step",
      "stepEnable",
      "taobao",
      "taobaoB",
      "tiQianMoney",
      "time",
      "tips",
      "tipsStr",
      "title",
      "uploadEnable",
      "url",
      "viewCtrl",
      "visiable",
      "wechat",
      "wechatB",
      "workPhoto",
      "workTime",
      "workTimeStr",
      "yugong",
      "yuqi",
      "yuqiMoney"
    };
    /**
     * Only the static table is used. The private constructor keeps classes other than
     * DataBinderMapper from creating instances of the holder.
     */
    private InnerBrLookup() {
    }
  }
}
