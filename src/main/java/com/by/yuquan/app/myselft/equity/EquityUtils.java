/*
 * Builds an Intent that shows the equity center fragment inside the generic fragment container
 * activity, with no arguments; the caller starts it.
 */
package com.by.yuquan.app.myselft.equity;

import android.app.Activity;
import android.content.Intent;

import com.by.yuquan.app.base.FragmentContainerActivity;
import com.by.yuquan.app.myselft.equity.v2.EquityCenterFragment;

public class EquityUtils {
    public static Intent getEquityIntent(Activity activity) {
        return FragmentContainerActivity.getIntent(activity, EquityCenterFragment.class, null);
    }
}
