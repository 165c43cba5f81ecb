/*
 * Base class for fragments that build mView themselves before onCreateView runs. It offers a
 * title-bar helper and releases a ButterKnife binding when the view is destroyed.
 */
package com.by.yuquan.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;

import butterknife.Unbinder;

public class BaseFragment extends Fragment {
    protected View mView;
    protected Unbinder unbinder;

    /** Subclasses inflate mView first; this returns it. */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns null if a subclass has not set mView, which leaves the fragment without a view.
        return mView;
    }

    /** Title of the title bar include in mView; its back button finishes the host. */
    public void setTitleName(String name) {
        TextView title = mView.findViewById(R.id.titleBar_title);
        title.setText(name);
        mView.findViewById(R.id.titleBar_back).setOnClickListener(v -> getActivity().finish());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Set to null so the old binding is not unbound a second time on a later
            // onDestroyView.
            unbinder = null;
        }
    }
}
