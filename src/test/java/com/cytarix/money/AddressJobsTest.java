/*
 * Robolectric tests of the shipping-address jobs driven through AppDriver: listing, setting the
 * default, deleting, adding and editing addresses, and adding one from the order screen. Addresses
 * are created directly in the server's shared addresses list for the logged-in user, and the tests
 * check both the screens and those server maps. The list helpers count the RecyclerView's adapter
 * items and find a row's binding through its name text.
 */
package com.cytarix.money;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cytarix.money.module.home.ui.act.DetailAct;
import com.cytarix.money.module.home.ui.act.OrderAct;
import com.cytarix.money.module.home.ui.act.PayCenterAct;
import com.cytarix.money.module.user.model.OauthTokenMo;
import com.cytarix.money.module.user.ui.act.AddressListAct;
import com.cytarix.money.module.user.ui.act.NewAddressAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AddressItemBinding;
import unnamed.DataStore;
import unnamed.NewAddressActBinding;

import static com.cytarix.money.AppDriver.click;
import static com.cytarix.money.AppDriver.dialogTexts;
import static com.cytarix.money.AppDriver.edit;
import static com.cytarix.money.AppDriver.first;
import static com.cytarix.money.AppDriver.tap;
import static com.cytarix.money.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address and map jobs, each from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    /**
     * A new driver for each test instance, because JUnit creates one instance per test method.
     */
    private final AppDriver driver = new AppDriver();

    @Test
    public void listSetDefaultAndDelete() {
        driver.loginAs("13900000001", "secret1");
        // Region strings end with a space, the same form the app saves, as addAddress asserts.
        Map<String, Object> home = seed(901, "张三", "北京市 北京市 东城区 ", true);
        Map<String, Object> office = seed(902, "李四", "上海市 上海市 黄浦区 ", false);
        AddressListAct list = openAddressList();
        driver.waitUntil(() -> rows(list) == 2);

        // Setting the second address as default changes the def flags of both server records and
        // the labels of both rows.
        click(row(list, "李四").checkIcon);
        driver.waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue((Boolean) office.get("def"));
        assertFalse((Boolean) home.get("def"));
        assertEquals("默认地址", row(list, "李四").defaultText.getText().toString());
        assertEquals("设为默认", row(list, "张三").defaultText.getText().toString());

        // Deleting needs the dialog to be confirmed before the request is sent.
        click(row(list, "张三").deleteText);
        driver.tapDialog("确定");
        driver.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && rows(list) == 1);
        assertTrue(text(list, "张三") == null);

        // Resetting the toasts means the next wait cannot be satisfied by the earlier "删除成功"
        // toast.
        ShadowToast.reset();
        click(row(list, "李四").deleteText);
        driver.tapDialog("确定");
        driver.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && rows(list) == 0);
        assertTrue(addresses().isEmpty());
    }

    @Test
    public void addAddress() {
        driver.loginAs("13900000002", "secret2");
        AddressListAct list = openAddressList();
        ViewGroup titleBar = (ViewGroup) text(list, "收货地址").getParent();
        // The add button is the last child of the title bar row that holds the screen title.
        click(titleBar.getChildAt(titleBar.getChildCount() - 1));
        NewAddressAct add = driver.follow(NewAddressAct.class);
        assertTrue(text(add, "新增收货地址") != null);

        tap(add, "保存");
        // The region is checked before the name, so an empty form reports the missing region
        // first.
        assertEquals("请输入收货地址", ShadowToast.getTextOfLatestToast());
        tap(add, "所在地区");
        driver.waitUntil(() -> dialogTexts().contains("东城区"));
        // Once the picker has loaded its regions, confirming it keeps the default selection, which
        // is saved as "北京市 北京市 东城区 ".
        driver.tapDialog("确定");
        tap(add, "保存");
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());

        edit(add, "请输入收货人姓名").setText("王五");
        edit(add, "请输入手机号码").setText("13911112222");
        edit(add, "请输入详细地址").setText("长安街1号");
        tap(add, "保存");
        driver.waitUntil(() -> dialogTexts().contains("保存成功"));
        driver.tapDialog("确定");
        driver.current();
        driver.waitUntil(() -> text(list, "王五") != null);
        // The user had no addresses before, so the new record is at index 0.
        Map<String, Object> saved = addresses().get(0);
        assertEquals("北京市 北京市 东城区 ", saved.get("address"));
        assertEquals("长安街1号", saved.get("detailAddress"));
    }

    /** The order screen's 添加收货地址: the new record's id comes back, so the order can be submitted. */
    @Test
    public void addAddressFromOrderScreen() {
        driver.loginAs("13900000004", "secret4");
        // ShopJobsTest opens a goods page and submits the buy data its web page would post, which
        // opens the order screen.
        DetailAct goods = ShopJobsTest.openGoodsPage(driver, driver.launch());
        ShopJobsTest.submitFromWeb(goods, ShopJobsTest.buyData(ShopJobsTest.http(
                shadowOf((WebView) goods.findViewById(R.id.web_view)).getLastLoadedUrl())));
        OrderAct order = driver.follow(OrderAct.class);
        // With no address yet, the order screen offers the add-address link.
        driver.waitUntil(() -> text(order, "添加收货地址") != null);
        tap(order, "添加收货地址");
        NewAddressAct add = driver.follow(NewAddressAct.class);
        tap(add, "所在地区");
        driver.waitUntil(() -> dialogTexts().contains("东城区"));
        driver.tapDialog("确定");
        edit(add, "请输入收货人姓名").setText("孙九");
        edit(add, "请输入手机号码").setText("13911113333");
        edit(add, "请输入详细地址").setText("长安街2号");
        tap(add, "保存");
        driver.waitUntil(() -> dialogTexts().contains("保存成功"));
        driver.tapDialog("确定");
        driver.current();
        // The new address appears on the order screen, and the order can then be submitted to the
        // pay center.
        driver.waitUntil(() -> text(order, "孙九") != null);

        tap(order, "提交订单");
        driver.follow(PayCenterAct.class);
    }

    @Test
    public void editAddress() {
        driver.loginAs("13900000003", "secret3");
        seed(903, "赵六", "北京市 北京市 西城区 ", true);
        Map<String, Object> other = seed(904, "钱七", "上海市 上海市 徐汇区 ", false);
        AddressListAct list = openAddressList();
        driver.waitUntil(() -> rows(list) == 2);

        click(row(list, "钱七").editText);
        NewAddressAct edit = driver.follow(NewAddressAct.class);
        // The form loads the record asynchronously, so the test waits for the name to appear
        // before checking.
        driver.waitUntil(() -> "钱七".equals(edit(edit, "请输入收货人姓名").getText().toString()));
        assertTrue(text(edit, "编辑收货地址") != null);
        assertTrue(text(edit, "上海市 上海市 徐汇区 ") != null);
        NewAddressActBinding form = DataBindingUtil.findBinding(text(edit, "编辑收货地址"));
        // The default switch reflects the record's def flag, which is false for this record.
        assertFalse(form.getViewModel().isDefault.get());

        edit(edit, "请输入收货人姓名").setText("钱八");
        tap(edit, "保存");
        driver.waitUntil(() -> dialogTexts().contains("保存成功"));
        driver.tapDialog("确定");
        // The edit changes the same server map in place. Only the name changes, while def and the
        // region keep their values.
        assertEquals("钱八", other.get("name"));
        assertFalse((Boolean) other.get("def"));
        assertEquals("上海市 上海市 徐汇区 ", other.get("address"));
    }

    // --- helpers -------------------------------------------------------------------------------

    private AddressListAct openAddressList() {
        MainActivity main = driver.launch();
        tap(main, "我的");
        driver.waitUntil(() -> text(main, "收货地址") != null);
        tap(main, "收货地址");
        return driver.follow(AddressListAct.class);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> addresses() {
        // The user id comes from the token stored at login. computeIfAbsent creates an empty
        // CopyOnWriteArrayList the first time, so seed can add before the app asks.
        String userId = DataStore.getInstance().get(OauthTokenMo.class).getUserId();
        return ((Map<String, List<Map<String, Object>>>) AppDriver.server().shared.get("addresses"))
                .computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
    }

    /** An address of the logged-in user on the stand-in. */
    private static Map<String, Object> seed(int id, String name, String region, boolean def) {
        // LinkedHashMap keeps the keys in insertion order; the phone and detail fields are fixed
        // for every seeded record.
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("name", name);
        a.put("phone", "13900009999");
        a.put("address", region);
        a.put("detailAddress", "1号");
        a.put("def", def);
        addresses().add(a);
        return a;
    }

    private static int rows(Activity list) {
        // This counts the adapter items of the first RecyclerView under the window's root view.
        return first(list.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount();
    }

    private static AddressItemBinding row(Activity list, String name) {
        // The row's binding is found from its name text, so the name must be unique on the screen.
        return DataBindingUtil.findBinding(text(list, name));
    }
}
