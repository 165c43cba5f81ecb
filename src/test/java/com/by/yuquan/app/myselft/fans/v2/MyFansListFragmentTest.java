/*
 * Tests the v2 fans list, reached through ActivityManager's route "/dingzhi/daili/fansList", which
 * starts FragmentContainerActivity. open logs in, replays the recorded intent, takes the first
 * fragment and waits until both header requests have filled the view. The first test checks the
 * counts in the header and tabs, loads the second page of the self tab, reads a team-tab row,
 * opens a fan's detail, taps the inviter button with no inviter, and opens search. The second test
 * checks that a user with an inviter gets that inviter's detail.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.Backend;
import com.by.yuquan.app.base.FragmentContainerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFansListFragmentTest {
    private ActivityController<FragmentContainerActivity> controller;

    @After
    public void tearDown() {
        controller.destroy();
        Glide.tearDown();
    }

    /** Opens the fans list through its route as the given user, once its header has loaded. */
    private MyFansListFragment open(String mobile) {
        FansRows.login(mobile);
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric this only records an intent; the next line builds the container from
        // it.
        ActivityManager.getInstance().startActivity(app, Collections.singletonMap("url", "/dingzhi/daili/fansList"));
        controller = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Assumes the route's fragment is the container's first fragment.
        MyFansListFragment fragment = (MyFansListFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // Waits for both the total count and the full-width parenthesis of the counted team title,
        // so both pieces of data have arrived before any assertion.
        Backend.waitFor(() -> !fragment.tvMyFansNum.getText().toString().isEmpty()
                && fragment.stlTabLayout.getTitleView(1).getText().toString().contains("（"));
        return fragment;
    }

    /** Tab 0 "self" or 1 "team": the pager adds them in that order. */
    private static RecyclerView tab(MyFansListFragment fragment, int tab) {
        // Both tabs are ExclusiveTeamFansFragment; the index is their order in the child fragment
        // manager.
        return ((ExclusiveTeamFansFragment) fragment.getChildFragmentManager().getFragments().get(tab)).fansListview;
    }

    @Test
    public void tabsCountLoadPageByPageAndOpenFans() {
        MyFansListFragment fragment = open(Backend.USER);
        assertEquals("6", fragment.tvMyFansNum.getText().toString());
        assertEquals("专属粉丝（6）", fragment.stlTabLayout.getTitleView(0).getText().toString());
        assertEquals("团队粉丝（3）", fragment.stlTabLayout.getTitleView(1).getText().toString());
        RecyclerView self = tab(fragment, 0);
        // The first page holds 5 of the 6 fans; scrolling to its last index, 4, brings the sixth.
        assertEquals(5, self.getAdapter().getItemCount());
        self.scrollToPosition(4);
        Backend.waitFor(() -> self.getAdapter().getItemCount() == 6);
        Backend.waitFor(() -> tab(fragment, 1).getAdapter().getItemCount() > 0);
        // FansRows.name binds off-screen, so the team tab can be read without switching to it.
        assertEquals("晓晓  会员", FansRows.name(tab(fragment, 1), 0));

        FansRows.row(self, 0).itemView.performClick();
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MyFanDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 1002 is the uid of the self tab's first fan.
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
        // With an inviter, the button opens the detail screen with the inviter's uid instead of
        // showing a toast.
        assertEquals(1001, shadowOf(controller.get()).getNextStartedActivity().getIntExtra("uid", 0));
    }
}
