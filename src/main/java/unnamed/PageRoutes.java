package unnamed;

public class PageRoutes {

    /**
     *  注意所有的用来做页面跳转的功能参数都不能使用'?'、'&'、'%'等特殊字符！！！
     */

    private static final String WND_SCHEME      = "wnd://";

    //  一些页面路径
    public static final String GUIDE_PAGE               = "guide";
    /**
     * Plain paths with no template take no parameters and are passed to buildWndUrl as they are.
     */
    public static final String SPLASH_PAGE             = "splash";

    public static final String USER_HOME_PAGE   = "userInfoManage/userHomePage";              // 登录后用户主页

    public static final String LOGIN_PAGE       = "userInfoManage/login";                     // 登录页面
    /**
     * String.format ignores extra arguments but throws MissingFormatArgumentException when a slot
     * has no argument.
     */
    public static final String LOGIN_TYPE_PAGE  = "userInfoManage/login?type=%1$s";           // 登录页面
    public static final String REGISTER_PAGE    = "userInfoManage/register";                  // 注册页面
    public static final String REGISTER_ID_PAGE = "userInfoManage/register?id=%1$s";          // 注册页面
    /**
     * The name is split across two lines; the value is a plain path.
     */
    public static final String REGISTER_SUCCEED_PAGE
                                                = "userInfoManage/registerSucceed";
    public static final String FORGOT_PWD_PAGE  = "userInfoManage/forgotPwd";                 // 忘记登录密码
    /**
     * Two positional slots: String.format(FORGOT_PWD_PARAMS_PAGE, "7", "1") gives
     * "userInfoManage/forgotPwd?id=7&type=1".
     */
    public static final String FORGOT_PWD_PARAMS_PAGE = "userInfoManage/forgotPwd?id=%1$s&type=%2$s";
    public static final String WEB_VIEW_PAGE    = "appCommon/webView";                        // 通用外部链接展示页面
    /**
     * Three slots, filled in the order title, url, postData; a url value carrying '?' or '&' would
     * clash with this query string.
     */
    public static final String WEB_VIEW_PARAMS_PAGE = "appCommon/webView?title=%1$s&url=%2$s&postData=%3$s";
    public static final String GD_MAP_PAGE      = "mine/GdMap";
    public static final String SETTING_PAGE     = "mine/setting";
    public static final String MAIN_PAGE        = "main";                                     // 主页面
    /**
     * The state is inserted through %s, so an int argument prints as its decimal text.
     */
    public static final String MAIN_STATE_PAGE  = "main?state=%1$s";                          // 主页面state控制
    public static final String MAIN_MESSAGE_PAGE= "main/message";                             // 主页面消息

    // 用户模块
    public static final String BILLS_PAGE       = "mine/bills";                              // 账单
    /**
     * Has no template form; the path is used only as is.
     */
    public static final String ALL_BILLS_PAGE   = "mine/all_bills";
    public static final String BILLS_DETAIL_PAGE = "mine/billsDetail"; //账单详情
    /**
     * Slots are filled state first, then id.
     */
    public static final String BILLS_DETAIL_STATE_PAGE = "mine/billsDetail?state=%1$s&id=%2$s"; //账单详情
    public static final String FULL_BILLS_DETAIL_PAGE = "mine/fullbillsDetail"; //账单详情
    public static final String FULL_BILLS_DETAIL_STATE_PAGE = "mine/fullbillsDetail?state=%1$s&id=%2$s"; //账单详情
    public static final String UNBILLS_DETAIL_PAGE = "mine/unbillsDetail"; //待出账单详情
    /**
     * Slots are filled id first, then phase.
     */
    public static final String UNBILLS_DETAIL_PHASE_PAGE = "mine/unbillsDetail?id=%1$s&phase=%2$s"; //待出账单详情

    /**
     * The "user/" path and the "mine/" paths below are separate routes, and only the "mine/" form
     * has a typed template.
     */
    public static final String CREDIT_BANK_PAGE = "user/credit_bank";
    public static final String CREDIT_BANK_CARD_PAGE = "mine/creditBank";//信用卡导入
    public static final String CREDIT_BANK_CARD_TYPE_PAGE = "mine/creditBank?type=%1$s";//信用卡导入

    public static final String CREDIT_ALIPAY_PAGE = "mine/creditAliPay";//支付宝信用卡导入
    public static final String CREDIT_ALIPAY_TYPE_PAGE = "mine/creditAliPay?type=%1$s";//支付宝信用卡导入

    public static final String CREDIT_BANK_EMAIL_PAGE = "mine/creditBankEmail";//信用卡邮箱导入
    public static final String CREDIT_BANK_EMAIL_TYPE_PAGE = "mine/creditBankEmail?type=%1$s";//信用卡邮箱导入
    public static final String CREDIT_BIND_BANK_PAGE = "mine/creditBindBank";//绑定银行卡

    public static final String CREDIT_LINKER_PAGE = "mine/creditLinker";//联系人
    public static final String CREDIT_LINKER_STATE_PAGE = "mine/creditLinker?state=%1$s";//联系人

    /**
     * Same three-form pattern as the other credit routes: a "user/" path, a "mine/" path and a
     * "mine/" template with a state slot.
     */
    public static final String CREDIT_ZMXY_PAGE = "user/credit_zmxy";
    public static final String CREDIT_ZMXY_MINE_PAGE = "mine/creditZmxy";
    public static final String CREDIT_ZMXY_STATE_PAGE = "mine/creditZmxy?state=%1$s";//芝麻信用支付宝导入

    public static final String CREDIT_PHONE_PAGE = "user/credit_phone";
    public static final String CREDIT_PHONE_MINE_PAGE = "mine/creditPhone";
    public static final String CREDIT_PHONE_STATE_PAGE = "mine/creditPhone?state=%1$s";

    public static final String CREDIT_PERSON_PAGE = "user/credit_person";
    public static final String CREDIT_PERSON_MINE_PAGE = "mine/creditPerson";
    public static final String CREDIT_PERSON_STATE_PAGE = "mine/creditPerson?state=%1$s";//个人信息

    public static final String CREDIT_WORK_PAGE = "mine/creditWork";
    public static final String CREDIT_WORK_STATE_PAGE = "mine/creditWork?state=%1$s";//工作信息

    public static final String CREDIT_MORE_PAGE = "mine/creditMore";
    public static final String CREDIT_MORE_STATE_PAGE = "mine/creditMore?state=%1$s";//奖励信息

    public static final String CREDIT_WORK_PHOTO_PAGE = "mine/creditWorkPhoto";
    public static final String CREDIT_CENTER_PAGE = "mine/creditCenter";//银行流水中心
    public static final String CREDIT_CENTER_MINE_PAGE = "user/credit_center";

    public static final String CREDIT_BANK_EMAIL_MINE_PAGE = "user/credit_bank_email";
    /**
     * Two slots, filled state first, then statezm.
     */
    public static final String CREDIT_BANK_EMAIL_STATE_PAGE = "user/credit_bank_email?state=%1$s&statezm=%2$s";//邮箱密码








    //  页面跳转url的生成方法
    public static String buildWndUrl(String path) {
        return WND_SCHEME + path;
    }



    public static final String FEEDBACK_PAGE            = "user/feedback";                              // 意见反馈

    public static final String ADD_ADDRESS_PAGE         = "user/addNewAddress";                         // 新增地址
    public static final String ADD_ADDRESS_ID_PAGE      = "user/addNewAddress?id=%1$s";                 // 新增地址
    public static final String ADDRESS_LIST_PAGE        = "user/addressList";                           // 地址列表
    /**
     * %1$d requires an integer argument: 2 gives "user/addressList?state=2", while a String
     * argument throws IllegalFormatConversionException.
     */
    public static final String ADDRESS_LIST_STATE_PAGE  = "user/addressList?state=%1$d";                // 地址列表state

    public static final String GOODS_LIST_PAGE          = "main/goodsList";                             // 商品列表
    public static final String GOODS_LIST_TYPE_PAGE     = "main/goodsList?type=%1$s";                   // 商品列表type

    public static final String GOODS_DETAIL_PAGE        = "main/goodsDetail";                           // 商品详情
    /**
     * The url is inserted raw, so the class note's character rule applies to it.
     */
    public static final String GOODS_DETAIL_URL_PAGE    = "main/goodsDetail?url=%1$s";                  // 商品详情

    public static final String CONFIRM_ORDER_PAGE       = "main/confirm_order";                    // 确认订单信息
    /**
     * Slots are filled cartKey first, then id.
     */
    public static final String CONFIRM_ORDER_PARAMS_PAGE = "main/confirm_order?cartKey=%1$s&id=%2$s";

    public static final String ORDER_DETAIL_PAGE        = "user/orderDetail";                           // 订单详情
    /**
     * Slots are filled title first, then url.
     */
    public static final String ORDER_DETAIL_PARAMS_PAGE = "user/orderDetail?title=%1$s&url=%2$s";

    public static final String PAY_CENTER_PAGE          = "main/pay_center";                         // 付款接口选择
    /**
     * A single sn slot.
     */
    public static final String PAY_CENTER_SN_PAGE       = "main/pay_center?sn=%1$s";

    public static final String MODIFY_PWD_PAGE = "user/modify_pwd";
    public static final String MODIFY_PWD_DETAIL_PAGE = "user/modify_pwd_detail";
    /**
     * A single state slot, filled as text.
     */
    public static final String MODIFY_PWD_DETAIL_STATE_PAGE = "user/modify_pwd_detail?state=%1$s";




}
