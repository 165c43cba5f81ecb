/*
 * Shows the sort bar above fan search results and turns taps on it into (type, id) callbacks
 * through OnsortClickLister. Two of the four sort entries open dropdown popups, which exist only
 * after the owner passes option lists to setSortAll and setSortLevels. The other two switch
 * between up and down arrow images and text colours directly. The tag on each of those two layouts
 * remembers its last direction between taps. The views come from ButterKnife binding in
 * onCreateView, so the setters and onSortClick rely on the view having been created first.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

public class SearchFansViewFragment extends BaseFragment {
  @BindView(R.id.search_result_zh_img)
  ImageView search_result_zh_img;
  @BindView(R.id.yongjin_1)
  ImageView yongjin_1;
  @BindView(R.id.yongjin_2)
  ImageView yongjin_2;
  @BindView(R.id.xiaoliang_1)
  ImageView xiaoliang_1;
  @BindView(R.id.xiaoliang_2)
  ImageView xiaoliang_2;
  @BindView(R.id.yhdj_1)
  ImageView yhdj_1;
  @BindView(R.id.search_result_zh_text)
  TextView search_result_zh_text;
  @BindView(R.id.search_result_yjbl_txt)
  TextView search_result_yjbl_txt;
  @BindView(R.id.search_result_ddsl_txt)
  TextView search_result_ddsl_txt;
  @BindView(R.id.search_result_yhdj_txt)
  TextView search_result_yhdj_txt;
  @BindView(R.id.search_result_zh_layout)
  LinearLayout search_result_zh_layout;
  @BindView(R.id.sort_layout)
  LinearLayout sort_layout;
  @BindView(R.id.search_result_zongzhuan_layout)
  LinearLayout search_result_zongzhuan_layout;
  @BindView(R.id.search_result_ddsl_layout)
  LinearLayout search_result_ddsl_layout;
  @BindView(R.id.search_result_yhdj_layout)
  LinearLayout search_result_yhdj_layout;
  /**
   * Receives every sort choice; it may stay null, in which case taps still update the bar's images
   * but report nothing.
   */
  private OnsortClickLister onsortClickLister;
  /**
   * Options for the zonghe popup; setSortAll replaces the whole list.
   */
  LinkedList<SortModel> sortAll=new LinkedList<>();
  /**
   * 综合
   **/
  private AutoPopupCheckboxView zonghe_MiddlePopup;
  /**
   * 等级
   **/
  private AutoPopupCheckboxView dengji_MiddlePopup;
  /**
   * Options for the dengji popup; setSortLevels replaces the whole list.
   */
  LinkedList<SortModel> sortLevels=new LinkedList<>();

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflates with no parent, so the layout root gets no layout params from container; the
    // binding is stored in unbinder.
    mView = LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout, null);
    unbinder = ButterKnife.bind(this, mView);
    return mView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Needs the fragment attached, because it reads the display size through getActivity(); the
   * popup is sized to the full screen width and height. Each call builds a new popup over the
   * given list and replaces the earlier reference.
   */
  public void setSortAll(LinkedList<SortModel> sortAll){
    this.sortAll=sortAll;
    DisplayMetrics outMetrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
    zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(), outMetrics.widthPixels,
            outMetrics.heightPixels, sortAll);
    zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

      @Override
      public void onDismiss() {
        // Restores the up arrow whenever the popup closes, including after a choice made in the
        // click handler below.
        search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
      }

    });
    zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {


      @Override
      public void click(int id) {
        // Reports type 1 with the chosen id, then closes the popup; closing resets the arrow
        // through the dismiss listener.
        if (onsortClickLister!=null){
          onsortClickLister.onclick(1,id);
        }
        zonghe_MiddlePopup.dismiss();
      }
    });
  }
  /**
   * Built the same way as setSortAll, but for the yhdj entry, and it reports type 4.
   */
  public void setSortLevels(LinkedList<SortModel> sortLevels){
      this.sortLevels=sortLevels;
    DisplayMetrics outMetrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
    dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(), outMetrics.widthPixels,
            outMetrics.heightPixels, sortLevels);
    dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

      @Override
      public void onDismiss() {
        yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
      }

    });
    dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {

      @Override
      public void click(int id) {

        // Here the popup is dismissed before the listener hears of the choice, the reverse of the
        // zonghe popup's order.
        dengji_MiddlePopup.dismiss();
        if (onsortClickLister!=null){
          onsortClickLister.onclick(4,id);
        }
      }
    });
  }

  /**
   * Type codes sent to the listener: 2 with id 1 or 2 for zongzhuan, and 3 with id 3 or 4 for
   * ddsl; types 1 and 4 come from the popups.
   */
  @OnClick({R.id.search_result_zh_layout, R.id.search_result_zongzhuan_layout, R.id.search_result_ddsl_layout, R.id.search_result_yhdj_layout})
  public void onSortClick(View view) {
    switch (view.getId()) {
      case R.id.search_result_zh_layout:
        // Opens only when setSortAll has run, the popup is not already showing and its isSwitch()
        // returns true; otherwise the tap does nothing. The arrow turns to down-orange before the
        // popup is shown under sort_layout.
        if (zonghe_MiddlePopup != null && !zonghe_MiddlePopup.isShowing() && zonghe_MiddlePopup.isSwitch()) {
          search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
          zonghe_MiddlePopup.show(sort_layout);
        }

        break;
      case R.id.search_result_ddsl_layout:
        // The tag holds the last direction. A layout whose tag is not "1", including an untagged
        // one at the start, switches to "1" and reports (3,3); the next tap switches to "0" and
        // reports (3,4). Example: three taps report 3, then 4, then 3.
        if ("1".equals(search_result_ddsl_layout.getTag())) {
          search_result_ddsl_layout.setTag("0");
          xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
          xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
          if (onsortClickLister!=null){
            onsortClickLister.onclick(3,4);
          }
        } else {
          search_result_ddsl_layout.setTag("1");
          xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
          xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
          if (onsortClickLister!=null){
            onsortClickLister.onclick(3,3);
          }
        }
        // In either direction the zongzhuan arrows go gray, its text takes #FF666666 and this
        // entry's text takes #D92121, so only one toggle looks active. The zongzhuan tag is left
        // as it is, so going back to zongzhuan continues from its last direction.
        yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
        yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
        search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
        search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
        break;
      case R.id.search_result_zongzhuan_layout:
        // Mirrors the ddsl case: the first tap on an untagged layout sets "1" and reports (2,1),
        // and the next sets "0" and reports (2,2).
        if ("1".equals(search_result_zongzhuan_layout.getTag())) {
          search_result_zongzhuan_layout.setTag("0");
          yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
          yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
          if (onsortClickLister!=null){
            onsortClickLister.onclick(2,2);
          }
        } else {
          yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
          yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
          search_result_zongzhuan_layout.setTag("1");
          if (onsortClickLister!=null){
            onsortClickLister.onclick(2,1);
          }
        }
        search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
        search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
        xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
        xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
        break;
      case R.id.search_result_yhdj_layout:
        // Same guard as the zonghe entry, but it depends on setSortLevels; the text colour is set
        // here, while the dismiss listener restores only the arrow image.
        if (dengji_MiddlePopup != null && !dengji_MiddlePopup.isShowing() && dengji_MiddlePopup.isSwitch()) {
          search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
          yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);

          dengji_MiddlePopup.show(sort_layout);
        }
        break;

    }
  }
  /**
   * type says which sort entry fired; id is either the popup's chosen id or the fixed direction
   * code listed at onSortClick.
   */
  public interface OnsortClickLister{
    void onclick(int type,int id);
  }

  /**
   * Replaces any earlier listener; passing null stops the reports.
   */
  public void setOnsortClickLister(OnsortClickLister onsortClickLister) {
    this.onsortClickLister = onsortClickLister;
  }
}
