package com.by.yuquan.app.myselft.fans.v2;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.Backend;
import com.by.yuquan.app.base.FragmentContainerActivity;
import com.by.yuquan.base.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFansListFragmentTest {
    private ActivityController<FragmentContainerActivity> controller;

    /** ClickUtils' last tap outlives the test that made it. */
    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
    }

    @After
    public void tearDown() {
        Backend.nextTap();
        controller.destroy();
        Glide.tearDown();
    }

    /** Opens the fans list through its route as the given user, once its header has loaded. */
    private MyFansListFragment open(String mobile) {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(main, mobile);
        ActivityManager.getInstance().startActivity(main, Collections.singletonMap("url", "/dingzhi/daili/fansList"));
        controller = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MyFansListFragment fragment = (MyFansListFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        Backend.waitFor(() -> !fragment.tvMyFansNum.getText().toString().isEmpty()
                && fragment.stlTabLayout.getTitleView(1).getText().toString().contains("（"));
        return fragment;
    }

    private static RecyclerView tab(MyFansListFragment fragment, String tab) {
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (tab.equals(f.getArguments().getString("tab"))) {
                return ((ExclusiveTeamFansFragment) f).fansListview;
            }
        }
        throw new AssertionError(tab);
    }

    @Test
    public void tabsCountLoadPageByPageAndOpenFans() {
        MyFansListFragment fragment = open(Backend.USER);
        assertEquals("6", fragment.tvMyFansNum.getText().toString());
        assertEquals("专属粉丝（6）", fragment.stlTabLayout.getTitleView(0).getText().toString());
        assertEquals("团队粉丝（3）", fragment.stlTabLayout.getTitleView(1).getText().toString());
        RecyclerView self = tab(fragment, "self");
        assertEquals(5, self.getAdapter().getItemCount());
        self.scrollToPosition(4);
        Backend.waitFor(() -> self.getAdapter().getItemCount() == 6);
        assertEquals("晓晓  会员", FansRows.name(tab(fragment, "team"), 0));

        FansRows.row(self, 0).itemView.performClick();
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MyFanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1002, detail.getIntExtra("uid", 0));

        Backend.nextTap();
        fragment.tvLookInviter.performClick();
        assertEquals("无邀请人", ShadowToast.getTextOfLatestToast());
        Backend.nextTap();
        fragment.searchEdit.performClick();
        assertEquals(SearchFansActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lookInviterOpensTheReferrersDetail() {
        MyFansListFragment fragment = open(Backend.NEW_USER);
        assertEquals("团队粉丝（1）", fragment.stlTabLayout.getTitleView(1).getText().toString());
        Backend.nextTap();
        fragment.tvLookInviter.performClick();
        assertEquals(1001, shadowOf(controller.get()).getNextStartedActivity().getIntExtra("uid", 0));
    }
}
