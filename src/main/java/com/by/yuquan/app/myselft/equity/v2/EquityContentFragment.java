/*
 * Shows a titled grid of equity items with an optional "look more" row that opens diyMorePageUrl
 * in AutoWebViewActivity1. The host pushes items through updataView, which refills list in place
 * for the adapter created in initView and hides the whole block when there are no items. Title,
 * page url and the visibility of the "look more" row are set from outside through their setters.
 */
package com.by.yuquan.app.myselft.equity.v2;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.NoSrollGridView;
import com.by.yuquan.app.myselft.equity.v2.adapter.EquityContentAdapter;
import com.by.yuquan.app.webview.AutoWebViewActivity1;

import java.util.ArrayList;

/**可更多的显示权益界面
 */

public class EquityContentFragment extends BaseFragment{


    @BindView(R.id.equitycontent_title)
    TextView equitycontent_title;
    @BindView(R.id.equitycontent_gridview)
    NoSrollGridView equitycontent_gridview;
    @BindView(R.id.look_more_equity_layout)
    LinearLayout look_more_equity_layout;

    @BindView(R.id.equitycontent_root_layout)
    LinearLayout equitycontent_root_layout;

    @BindView(R.id.line_layout)
    LinearLayout line_layout;
    //可更多的显示权益adapter
    private EquityContentAdapter adapter;
    //可更多的显示权益数据
    ArrayList list=new ArrayList();
    //更多权益页面地址
    private String diyMorePageUrl="";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView=inflater.inflate(R.layout.equitycontentfragment_layout,null);
        unbinder=ButterKnife.bind(this,mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**设置view标题
     */
    public void setEquityTitle(String title){
        // A title set before the view is bound is dropped, and initView would overwrite it anyway.
        if(equitycontent_title!=null){
            equitycontent_title.setText(title);
        }
    }

    /**更新view
     *
     */
    public void updataView(ArrayList phamultlist) {
        // Cleared before the null check, so a null argument empties the grid as well as hiding it.
        list.clear();
        if (phamultlist!=null){
            list.addAll(phamultlist);
        }
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }

        // Null or empty input hides the whole block; any other input shows it.
        if (phamultlist==null||phamultlist.size()==0){
            if (equitycontent_root_layout!=null){
                equitycontent_root_layout.setVisibility(View.GONE);
            }
        } else if (equitycontent_root_layout != null) {
            equitycontent_root_layout.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // Every new view starts with this default title until setEquityTitle is called.
        equitycontent_title.setText("运营商权益");
        adapter=new EquityContentAdapter(getContext(),list);
        equitycontent_gridview.setAdapter(adapter);
    }

    @OnClick(R.id.look_more_equity_layout)
    public void onViewClickLister(View v){
        int id = v.getId();
        if(id==R.id.look_more_equity_layout){
            // An exception while building or starting the intent is swallowed and the tap is
            // ignored.
            if(!TextUtils.isEmpty(diyMorePageUrl)){
                try{
                    Intent aty=new Intent(getContext(), AutoWebViewActivity1.class);
                    aty.putExtra("url",diyMorePageUrl);
                    startActivity(aty);
                }catch (Exception e){
                }
            }
        }
    }

    public void setDiyMorePageUrl(String url){
        this.diyMorePageUrl=url;
    }

    /**设置权益更多界面的显示隐藏
     */
    public void setMoreEquityVisibility(int visibility){
        // Uses the bound views without a null check, so it can only be called once the view is
        // bound.
        line_layout.setVisibility(visibility);
        look_more_equity_layout.setVisibility(visibility);
    }
}
