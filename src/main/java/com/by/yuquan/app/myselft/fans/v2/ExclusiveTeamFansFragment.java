package com.by.yuquan.app.myselft.fans.v2;

import com.by.yuquan.app.base.BaseFragment;

/* SKELETON: to be written by its issue */
public class ExclusiveTeamFansFragment extends BaseFragment {
}
