package com.by.yuquan.app.myselft.profit.v3;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;

public class ProfitMainActivity1 extends ProfitMainActivity {

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
    }

}
