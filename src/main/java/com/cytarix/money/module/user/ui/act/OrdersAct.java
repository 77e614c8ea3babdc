/*
 * Declares an activity with no behaviour beyond BaseActivity.
 */
package com.cytarix.money.module.user.ui.act;

import com.cytarix.money.common.base.BaseActivity;

public class OrdersAct extends BaseActivity {
}
