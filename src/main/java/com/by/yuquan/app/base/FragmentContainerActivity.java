/*
 * Hosts any fragment class named in its launch Intent. getIntent packs the class name and the
 * arguments, and onCreate instantiates that class by reflection into fragment_container.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.by.yuquan.app.R;

/**
 * Shows one fragment: extra "fragment" = its class name, extra "args" = its arguments.
 */
public class FragmentContainerActivity extends BaseActivity {

    public static Intent getIntent(Context context, Class<? extends Fragment> fragment, Bundle args) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra("fragment", fragment.getName());
        intent.putExtra("args", args);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_layout);
        // Skipped on recreation because the FragmentManager restores the fragment already added,
        // and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("fragment"),
                    getIntent().getBundleExtra("args"));
            // commitNow adds the fragment synchronously, before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        }
    }
}
