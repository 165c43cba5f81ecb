/*
 * Extends the share screen with a select-all box, a picked-count label and option boxes that show
 * or hide the earnings, download link, coupon/Taobao password and recommendation rows. show()
 * fills those rows from the product map and the stored user info, and each checkbox toggles one
 * row's visibility. shareText builds the text from the price lines plus whichever rows are visible
 * at that moment, so the boxes decide what is copied and shared.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.Gson;

import java.util.HashMap;

/** Share screen with option boxes: earnings, download path, Taobao password and recommendation text go in the text or not. */
public class ShareActivity_2 extends ShareActivity {
    @BindView(R.id.coupon_money_txt)
    public TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    public RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    public TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    public TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    public Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    public TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    public TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    public LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    public TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    public TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    public LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    public LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    public LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    public LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    public LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    public CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    public ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    public LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    public LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    public TextView selectImg_txt;

    @Override
    protected int layoutId() {
        return R.layout.shareactivity_2_layout;
    }

    @Override
    protected void show() {
        super.show();
        // Appended to the label super.show chose, giving that label followed by ¥ and the final
        // price.
        tv_after_price.append("¥" + str("final_price"));
        // Select-all replaces picked with every image in list order, or clears it when unchecked.
        quanxuan_box.setOnClickListener(v -> {
            picked.clear();
            if (quanxuan_box.isChecked()) {
                picked.addAll(images);
            }
            refresh();
        });
        // Replaces the preview text super.show may have put in tishi.
        tishi.setText("好友通过你分享的商品下单，你预计可赚¥" + str("commission"));
        coupon_money_txt.setText(str("coupon") + "元券");
        ShopBaseActivity.visible(!str("coupon").isEmpty(), top_coupon_money_layout);
        zaisheng_txt.setText("¥" + str("commission"));
        // USERINFO is stored as JSON; with nothing stored Gson gives null and the invite link ends
        // with an empty code.
        HashMap user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "")), HashMap.class);
        downloadpath_txt.setText(Url.getInstance().BASE_HTML_URL + "/register?invite_code=" + (user == null ? "" : user.get("invite_code")));
        boolean tkl = !str("tkl").isEmpty();
        // With a Taobao password the row tells the user to copy it; without one it carries the
        // coupon link, or the product link when there is no coupon link.
        lingquan_txt.setText(tkl ? "复制这条信息" + str("tkl") + "，打开【手机淘宝】即可领券购买" : "【领券购买】" + (str("coupon_url").isEmpty() ? str("url") : str("coupon_url")));
        ShopBaseActivity.visible(tkl, tkl_checkbox_layout, cope_tkl);
        tuijian_txt.setText("【推荐理由】" + str("description"));
        ShopBaseActivity.visible(!str("description").isEmpty(), show_tjwa_box_layout, tuijian_layout);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Checked exactly when every image is picked, so tapping the last unpicked image also
        // ticks select-all.
        quanxuan_box.setChecked(picked.size() == images.size());
        selectImg_txt.setText("已选" + picked.size() + "张");
    }

    @Override
    protected String shareText() {
        StringBuilder text = new StringBuilder(str("title") + "\n【原价】¥" + str("price") + "\n【券后价】¥" + str("final_price"));
        // rows and lines pair by index, and a line is added only when its row is VISIBLE, in this
        // fixed order: earnings, recommendation, coupon/password, download link. E.g. with only
        // earnings and download visible, the text is the title and two price lines plus those two
        // lines.
        View[] rows = {zaisheng_layout, tuijian_layout, lingquan_txt, downloadpath_layout};
        String[] lines = {zaisheng_left_txt.getText().toString() + zaisheng_txt.getText(), tuijian_txt.getText().toString(),
                lingquan_txt.getText().toString(), downloadpath_left_txt.getText().toString() + downloadpath_txt.getText()};
        for (int i = 0; i < rows.length; i++) {
            if (rows[i].getVisibility() == View.VISIBLE) {
                text.append('\n').append(lines[i]);
            }
        }
        return text.toString();
    }

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        ShopBaseActivity.copy(this, str("tkl"));
    }

    @OnCheckedChanged({R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box})
    public void onCheckBoxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        // Any box other than the first three toggles the recommendation row.
        ShopBaseActivity.visible(isChecked, id == R.id.show_shouyi_box ? zaisheng_layout : id == R.id.show_path_box ? downloadpath_layout
                : id == R.id.show_tkl_box ? lingquan_txt : tuijian_layout);
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.down_copy_wenan_layout})
    public void shareLayoutClick(View view) {
        // The copy-text button copies the same text the share buttons would send.
        if (view.getId() == R.id.down_copy_wenan_layout) {
            onFuzhiClick();
        } else {
            super.shareLayoutClick(view);
        }
    }
}
