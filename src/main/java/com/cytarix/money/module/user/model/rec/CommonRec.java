package com.cytarix.money.module.user.model.rec;

import com.cytarix.money.module.user.model.KeyValueRec;

/**
 * 公共配置项: a code and its value, as KeyValueRec
 */
public class CommonRec extends KeyValueRec {
}
