/*
 * Subclasses supply a layout id and a setup hook. onAttach stores the host activity in mActivity
 * before onCreateView runs in the fragment lifecycle, so initUI may already use it.
 */
package com.fenvanor.android.base.baseuiframe.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates getLayoutResId() and hands the view to initUI before the container adds it.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;

    protected abstract int getLayoutResId();

    protected abstract void initUI(View rootView);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it here as well.
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        initUI(rootView);
        return rootView;
    }
}
