/*
 * Builds a FansList on the bound list and empty layout for the tab named in the arguments, and
 * loads page 1 as soon as the view exists. The list's Request asks teamList for that tab with an
 * empty keyword and sort 0, 0. Its OnPageLoaded callback turns the first page's data into EventBus
 * messages.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.MySelfService;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * One tab of MyFansListFragment: argument "tab" "self" (direct fans) or "team" (their fans). A
 * loaded first page is posted on EventBus: 70 (header, self tab) and 84 / 85 (this tab's count).
 */
public class ExclusiveTeamFansFragment extends BaseFragment {
    @BindView(R.id.fans_listview)
    RecyclerView fansListview;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.exclusiveteamfansfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be set. The tab string goes to teamList unchanged, so any value
        // other than "self" is treated like the team tab here.
        String tab = getArguments().getString("tab");
        boolean self = "self".equals(tab);
        new FansList(getActivity(), fansListview, nodataLayout,
                (page, l) -> MySelfService.getInstance(getContext()).teamList(tab, "", 0, 0, page, l),
                (page, data) -> {
                    // Only page 1 is posted, so pages that load later as the list scrolls do not
                    // send the counts again.
                    if (page == 1) {
                        if (self) {
                            post(70, data);
                        }
                        // On the self tab two messages go out in order, 70 and then 84. The team
                        // tab sends 85 only.
                        post(self ? 84 : 85, data);
                    }
                }).load(1);
    }

    /**
     * Wraps the response map in a Message so that subscribers can tell events apart by what.
     */
    private void post(int what, HashMap data) {
        Message message = new Message();
        message.what = what;
        message.obj = data;
        EventBus.getDefault().post(message);
    }
}
