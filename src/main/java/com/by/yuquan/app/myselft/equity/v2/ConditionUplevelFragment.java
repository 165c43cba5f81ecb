/*
 * Shows a list of upgrade conditions, each row a HashMap with "num", "count", "msg", "logo" and
 * "url" entries, drawn as an icon, a message with the target number in red, a progress bar with a
 * count/target fraction and a button that is either greyed as done or opens the row's url. The
 * host pushes rows in through updateView, which refills conditionData in place; initView's adapter
 * reads rows from that list by position. Title and tip text come in through setters, and the tip
 * text is shown in a dialog when the explain area is tapped.
 */
package com.by.yuquan.app.myselft.equity.v2;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.component.util.BaseCreateViewImp;
import com.by.yuquan.base.ScreenTools;
import com.google.gson.internal.LinkedTreeMap;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**升级内容界面
 */
public class ConditionUplevelFragment extends BaseFragment {



    /**
     * Shared by updateView and the adapter's convert, which reads rows by position, so it is
     * cleared and refilled rather than reassigned; rows must be HashMaps or the cast in convert
     * throws.
     */
    ArrayList conditionData=new ArrayList();
    //升级条件数据mapadadpter
    private MyCommonAdapter conditionAdapter;
    //升级说明提示文字
    private String levelUpTips="";

    @BindView(R.id.confition_title)
    TextView confition_title;
    @BindView(R.id.confition_listview)
    RecyclerView confition_listview;
    @BindView(R.id.confition_root_layout)
    LinearLayout confition_root_layout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.conditionuplevelfragment_layout,null);
        // The bound view fields stay null until this runs, which is why setViewTitle and
        // updateView check them before use.
        unbinder=ButterKnife.bind(this,mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding because the adapter setup needs confition_listview.
        initView();
    }

    private void initView() {
        conditionAdapter=new MyCommonAdapter(getContext(), R.layout.confition_listview_items,conditionData, new MyCommonAdapter.MyCommonListenner() {
            @Override
            public void convert(ViewHolder viewHolder, Object o, int i) {
                // The row comes from conditionData by index rather than from the passed object.
                HashMap m=(HashMap)conditionData.get(i);
                // Both default to zero: a missing entry becomes the text "null" through
                // String.valueOf, fails to parse, and the exception is swallowed.
                Double num=0.0;
                Double count=0.0;
                try {
                    num=Double.valueOf(String.valueOf(m.get("num")));
                }catch (Exception e){
                }
                try {
                    count=Double.valueOf(String.valueOf(m.get("count")));
                }catch (Exception e){
                }
                String msg = String.valueOf(m.get("msg"));
                String logo=String.valueOf(m.get("logo"));

                //设置条件头像
                ImageView riv_sign_img=viewHolder.getView(R.id.riv_sign_img);
                Glide.with(getContext()).load(logo).into(riv_sign_img);
                //设置提示消息
                SpannableString ss=new SpannableString(msg);
                //设置内容字体颜色
                int index = msg.indexOf(String.valueOf(m.get("num")));
                // 设置颜色
                if (index>=0){
                    // Colours the first place the target's text appears in the message; for msg
                    // "invite 10 friends" and num 10, index 7 and the red span covers "10". If the
                    // text is absent, the message stays plain.
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#D92121")),index,index+String.valueOf(m.get("num")).length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                TextView tv_sign_title=viewHolder.getView(R.id.tv_sign_title);
                tv_sign_title.setText(ss);
                //设置进度
                ProgressBar prigreebar_bar=viewHolder.getView(R.id.prigreebar_bar);
                // A zero target would give a bar with max 0, so it is shown as a full bar of 1/1.
                // Otherwise both values are scaled by 100 so fractions survive the int cast: num
                // 10 and count 6 give max 1000 and progress 600.
                if(num==0){
                    prigreebar_bar.setMax(1);
                    prigreebar_bar.setProgress(1);
                }else {
                    prigreebar_bar.setMax((int) (num*100));
                    prigreebar_bar.setProgress((int) (count*100));
                }

                // Built from the raw map values, not the parsed doubles, so it shows them exactly
                // as received.
                String numAndCount=m.get("count")+"/"+m.get("num");//6/10
                int range =0;
                // When count and target print the same, the whole fraction is gold, as in "10/10";
                // otherwise only the part before the slash, so "6/10" colours just "6".
                if (String.valueOf(m.get("count")).equals(String.valueOf(m.get("num")))){
                    range=numAndCount.length();
                }else{
                    range=numAndCount.indexOf("/");
                }
                SpannableString progressTextString=new SpannableString(numAndCount);
                progressTextString.setSpan(new ForegroundColorSpan(Color.parseColor("#E4B778")),0,range,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView progree_txt=viewHolder.getView(R.id.progree_txt);
                progree_txt.setText(progressTextString);
                //去完成
                TextView tv_clock=viewHolder.getView(R.id.tv_clock);
                // A row counts as done once count reaches the target, so a zero or missing target
                // with zero count already shows as done.
                if (count>=num){
                    //已完成
                    tv_clock.setText("已完成");
                    // The 13dp radius is repeated for all eight values, the x and y radius of each
                    // of the four corners, and both colours match.
                    float rad=ScreenTools.instance(getContext()).dip2px(13);
                    int[] colors=new int[2];
                    colors[0]=Color.parseColor("#1A999999");
                    colors[1]=Color.parseColor("#1A999999");
                    float[] corn=new float[]{rad,rad,rad,rad,rad,rad,rad,rad};
                    tv_clock.setBackground(BaseCreateViewImp.CreateGradientDrawable(colors,corn));
                    tv_clock.setTextColor(Color.parseColor("#999999"));
                    // The listener is cleared because RecyclerView reuses row views and an earlier
                    // unfinished row may have left one attached.
                    tv_clock.setOnClickListener(null);

                }else{
                    tv_clock.setText("去完成");
                    float rad=ScreenTools.instance(getContext()).dip2px(13);
                    int[] colors=new int[2];
                    colors[0]=Color.parseColor("#1AD92121");
                    colors[1]=Color.parseColor("#1AD92121");
                    float[] corn=new float[]{rad,rad,rad,rad,rad,rad,rad,rad};
                    tv_clock.setBackground(BaseCreateViewImp.CreateGradientDrawable(colors,corn));
                    tv_clock.setTextColor(Color.parseColor("#D92121"));
                    // The listener keeps this row's map, so a tap opens the url of the row as it
                    // was when bound.
                    tv_clock.setOnClickListener(new OntaskItemClickLister(m));
                }
            }
        });
        confition_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));

        confition_listview.setAdapter(conditionAdapter);
    }

    //设置升级说明
    public void setLevelUpTips(String levelUpTips) {
        this.levelUpTips = levelUpTips;
    }

    public void setViewTitle(String title){
        // A title set before the view is bound is dropped, not kept for later.
        if (confition_title!=null){
            confition_title.setText(title);
        }
    }
    /**更新view
     */
    public void updateView(ArrayList data){
        // Null or empty data hides the whole block but leaves the previous rows in conditionData.
        if (data!=null&&data.size()>0){
            conditionData.clear();
            conditionData.addAll(data);
            if (confition_root_layout!=null){
                confition_root_layout.setVisibility(View.VISIBLE);
            }
            if (conditionAdapter!=null){
                conditionAdapter.notifyDataSetChanged();
            }
        }else {
            if (confition_root_layout!=null){
                confition_root_layout.setVisibility(View.GONE);
            }
        }
    }


    /**弹出升级说明框
     */
    @OnClick(R.id.uplevel_explain_layout)
    public void showUpTipsDialog(View view){
        // Any button closes the dialog; the tip text is the latest value passed to setLevelUpTips.
        CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog, levelUpTips, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        });
        // Only one button is shown, labelled "知道了".
        dialog.isShowCancel(View.GONE);
        dialog.setPositiveButton("知道了");
        dialog.show();
    }
    public class OntaskItemClickLister implements View.OnClickListener{
        HashMap data;
        public OntaskItemClickLister(HashMap m) {
            this.data=m;
        }

        @Override
        public void onClick(View v) {
            String url = String.valueOf(data.get("url"));
            // A missing "url" entry turns into the text "null" through String.valueOf, so that
            // value is skipped along with an empty one.
            if(!TextUtils.isEmpty(url)&&!"null".equals(url)){
                LinkedTreeMap temp=new LinkedTreeMap();
                temp.put("url",url);
                // The activity manager gets a fresh map holding only the url.
                ActivityManager.getInstance().startActivity(getContext(), temp);
            }
        }
    }
}
