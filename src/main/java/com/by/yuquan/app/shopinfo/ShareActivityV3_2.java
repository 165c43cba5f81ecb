/*
 * Adds three auto-send buttons to the option-box share screen. Each one passes the product id and
 * a queue kind (paidui, chadui or pyq) to ShopBaseActivity.send. Every other button goes to
 * ShareActivity_2's handler for copying the text, saving or sharing. The layout is swapped through
 * layoutId.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.by.yuquan.app.R;

/** The Taobao page's share screen: ShareActivity_2 with the auto-send buttons. */
public class ShareActivityV3_2 extends ShareActivity_2 {
    @BindView(R.id.share_layout)
    public LinearLayout share_layout;
    @BindView(R.id.qq_kongjian_img)
    public ImageView qq_kongjian_img;
    @BindView(R.id.qq_kongjian_txt)
    public TextView qq_kongjian_txt;
    @BindView(R.id.fadan_layout)
    public LinearLayout fadan_layout;

    @Override
    protected int layoutId() {
        return R.layout.shareactivityv3_2_layout;
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.down_copy_wenan_layout, R.id.auto_send_paidui_layout, R.id.auto_send_chadui_layout, R.id.auto_send_pyq_layout})
    public void shareLayoutClick(View view) {
        int id = view.getId();
        // The three auto-send ids are checked first, so the parent handler never sees them; the
        // kind string follows the pressed button.
        if (id == R.id.auto_send_paidui_layout || id == R.id.auto_send_chadui_layout || id == R.id.auto_send_pyq_layout) {
            ShopBaseActivity.send(this, str("id"), id == R.id.auto_send_paidui_layout ? "paidui" : id == R.id.auto_send_chadui_layout ? "chadui" : "pyq");
        } else {
            super.shareLayoutClick(view);
        }
    }
}
