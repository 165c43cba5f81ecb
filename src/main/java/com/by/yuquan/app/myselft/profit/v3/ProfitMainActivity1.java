package com.by.yuquan.app.myselft.profit.v3;

/** The older version of the earnings screen: the same screen, bound by its own ViewBinding. */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
