/*
 * Taobao and Tmall detail page: the base fill, plus a description block that is hidden when there
 * is no description text.
 */
package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.BindView;
import com.by.yuquan.app.R;

import java.util.HashMap;

/** Taobao / Tmall product page. */
public class ShopTaobaoInfoactivity extends ShopBaseActivity {
    @BindView(R.id.titleBar_close_btn)
    public ImageView titleBar_close_btn;
    @BindView(R.id.baobei_content)
    public LinearLayout baobei_content;

    @Override
    protected int layoutId() {
        return R.layout.shoptaobaoinfoactivity_layout;
    }

    @Override
    protected void show(HashMap goods) {
        super.show(goods);
        visible(!str("description").isEmpty(), baobei_content);
        // copy_bu is wired here directly, replacing any listener it had, so a tap copies the
        // description and toasts 复制成功.
        copy_bu.setOnClickListener(v -> copyDes());
    }
}
