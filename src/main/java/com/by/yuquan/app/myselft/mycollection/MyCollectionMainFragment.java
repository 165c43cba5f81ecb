/*
 * Hosts a two-page pager, "我的收藏" and "我的足迹", under a sliding tab bar; each page is a child
 * fragment with its own CollectionAdapter, and both share one edit mode. The header's right text
 * switches between "编辑" and "取消" and shows or hides a bottom bar holding a select-all checkbox, a
 * selected count and a delete button. Each switch sets edit mode on both adapters together. Edit
 * mode is also turned off when the page changes or when a Message with what 73 or 74 arrives over
 * EventBus. Selection callbacks update the count only for the page being shown, and delete goes to
 * the current page's fragment.
 */
package com.by.yuquan.app.myselft.mycollection;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.CollectionAdapter;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionMainFragment extends BaseFragment{
    @BindView(R.id.mycollection_top_tablayout)
    public SlidingTabLayout mycollection_top_tablayout;
    @BindView(R.id.mycollection_viewpager)
    public ViewPager mycollection_viewpager;

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.collection_bottom_layout)
    public RelativeLayout collection_bottom_layout;
    @BindView(R.id.collectiond_all_checkbox)
    public CheckBox collectiond_all_checkbox;//全选
    @BindView(R.id.selectedNum)
    public TextView selectedNum;//选择的商品数量

    /**
     * Rebuilt in initViewPager: index 0 holds the collection fragment and index 1 the footprint
     * fragment, which matches the title order and the getCurrentItem checks elsewhere.
     */
    private ArrayList fragmentList=new ArrayList<>();
    private ArrayList list_Title =new ArrayList<>();
    private MyCollectionFragment mycollectionfragment;
    private MyFootprintFragment  myfootprintfragment;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.mycollectionmainfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView; events are delivered on the main thread.
        EventBus.getDefault().register(this);
        // initViewPager has to run before any click or event handler, because every one of those
        // handlers dereferences both child fragments.
        initView();
        initViewPager();
    }

    private void initView() {
        setTitleName("收藏");
        // The label of right_text is not set here, so the branch that the first tap takes in
        // onEditBtnClick depends on the text that the layout supplies.
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text_layout.setVisibility(View.VISIBLE);
    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        mycollectionfragment = new MyCollectionFragment(new CollectionAdapter.OnSelectedLister() {
            @Override
            public void onselected(int position, int sum) {
                // The count changes only while page 0 is shown. For example, sum 3 from the
                // collection page gives "3件", while the same callback arriving during page 1 is
                // ignored.
                if(mycollection_viewpager!=null&&mycollection_viewpager.getCurrentItem()==0) {
                    selectedNum.setText(sum + "件");
                }
            }
        });
        fragmentList.add(mycollectionfragment);
        myfootprintfragment  = new MyFootprintFragment(new CollectionAdapter.OnSelectedLister() {
            @Override
            public void onselected(int position, int sum) {
                if(mycollection_viewpager.getCurrentItem()==1) {
                    selectedNum.setText(sum + "件");
                }
            }
        });
        fragmentList.add(myfootprintfragment);
        list_Title.add("我的收藏");
        list_Title.add("我的足迹");
        mycollection_viewpager.setOffscreenPageLimit(0);
        mycollection_viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        //tabLayout与ViewPager绑定
        mycollection_top_tablayout.setViewPager(mycollection_viewpager);
        mycollection_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page switch made while either adapter is in edit mode resets the label to
                // "编辑", hides the bottom bar and turns edit mode off on both adapters.
                if(mycollectionfragment.adapter.isEdit()|| myfootprintfragment.adapter.isEdit()){
                    right_text.setText("编辑");
                    right_text.setTextColor(Color.parseColor("#FF666666"));
                    collection_bottom_layout.setVisibility(View.GONE);
                    mycollectionfragment.adapter.setIsEdit(false);
                    myfootprintfragment.adapter.setIsEdit(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Receives every Message posted on the default EventBus and applies the same reset that
     * onPageSelected performs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewEvents(Message msg) {
        // leave edit mode on these events
        if ((msg.what == 73 || msg.what == 74)
                && (mycollectionfragment.adapter.isEdit() || myfootprintfragment.adapter.isEdit())) {
            right_text.setText("编辑");
            right_text.setTextColor(Color.parseColor("#FF666666"));
            collection_bottom_layout.setVisibility(View.GONE);
            mycollectionfragment.adapter.setIsEdit(false);
            myfootprintfragment.adapter.setIsEdit(false);
        }
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        // Edit state is read from the label itself instead of a flag: "编辑" enters edit mode and
        // shows the bottom bar, and any other text, normally "取消", leaves edit mode.
        if("编辑".equals(right_text.getText().toString())) {
            right_text.setText("取消");
            right_text.setTextColor(Color.parseColor("#FF666666"));
            collection_bottom_layout.setVisibility(View.VISIBLE);
            mycollectionfragment.adapter.setIsEdit(true);
            myfootprintfragment.adapter.setIsEdit(true);
        }else{
            right_text.setText("编辑");
            right_text.setTextColor(Color.parseColor("#FF666666"));
            collection_bottom_layout.setVisibility(View.GONE);
            mycollectionfragment.adapter.setIsEdit(false);
            myfootprintfragment.adapter.setIsEdit(false);
        }
    }
    /**
     * Select-all is applied to both adapters at once, not only to the page being shown.
     */
    @OnCheckedChanged(R.id.collectiond_all_checkbox)
    public void selectAllChanged(CompoundButton btn, boolean checked) {
        //全选删除
        mycollectionfragment.adapter.isSelectAll(checked);
        myfootprintfragment.adapter.isSelectAll(checked);
    }
    @OnClick(R.id.delButton)
    public void delButton(){
        if (!ClickUtils.isFastClick()) {
             return;
        }
        // Delete acts only on the page being shown: index 0 goes to the collection list and any
        // other index goes to the footprint list.
        if(mycollection_viewpager.getCurrentItem()==0){
            mycollectionfragment.delItems();
        }else{
            myfootprintfragment.delItems();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
