/*
 * Binds withdrawal maps into Android's built-in two-line list item, putting the account and amount
 * on one line and the time and status on the other.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.widget.TextView;

import com.by.yuquan.base.DateUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/** One withdrawal per row: where it went and how much, then its time and status. */
public class TiXianDetaileAdapter extends CommonAdapter<HashMap<String, String>> {
    /**
     * Indexed by "status" parsed as an int: 0, 1 and 2 pick the three labels, and any other value
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] STATUS = {"审核中", "已到账", "已驳回"};

    public TiXianDetaileAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, android.R.layout.simple_list_item_2, list);
    }

    /**
     * "created_at" is parsed as a long and passed to DateUtils.longToString with a pattern precise
     * to the minute.
     */
    @Override
    protected void convert(ViewHolder holder, HashMap<String, String> item, int position) {
        ((TextView) holder.getView(android.R.id.text1)).setText("提现到" + item.get("type") + " " + item.get("account") + "   -" + item.get("money"));
        ((TextView) holder.getView(android.R.id.text2)).setText(DateUtils.longToString(Long.parseLong(item.get("created_at")), "yyyy-MM-dd HH:mm")
                + "   " + STATUS[Integer.parseInt(item.get("status"))]);
    }
}
