/*
 * Adds the shop name, icon and source logo to the base page, plus up to three score rows filled
 * from the "score" list after the base fill has set goods.
 */
package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/** PDD product page: the shop with its scores. */
public class ShopPddInfoactivity extends ShopBaseActivity {
    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;
    @BindView(R.id.shopName)
    public TextView shopName;
    @BindView(R.id.shopIcon)
    public ImageView shopIcon;
    public TextView score_1, score_2, score_3, score_1_txt, score_2_txt, score_3_txt;
    public RelativeLayout rl_score1, rl_score2, rl_score3;

    @Override
    protected int layoutId() {
        return R.layout.shoppddinfoactivity_layout;
    }

    @Override
    protected void show(HashMap goods) {
        super.show(goods);
        shopName.setText(str("shopName"));
        Glide.with(this).load(str("shopIcon")).into(shopIcon);
        shopcomment_from_logo.setImageResource(logo(type));
        ArrayList score = (ArrayList) goods.get("score");
        TextView[] scores = {score_1, score_2, score_3};
        RelativeLayout[] rows = {rl_score1, rl_score2, rl_score3};
        // Walks exactly three slots: a list of two scores fills score_1 and score_2, blanks
        // score_3 and hides rl_score3, and entries beyond the third are ignored.
        for (int i = 0; i < 3; i++) {
            scores[i].setText(i < score.size() ? String.valueOf(score.get(i)) : "");
            visible(i < score.size(), rows[i]);
        }
    }
}
