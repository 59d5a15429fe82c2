/*
 * Hosts one page fragment in android.R.id.content and lets that page consume key-downs before the
 * activity's default key handling.
 */
package com.fenvanor.android.demo.baseuiframe;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.fenvanor.android.demo.baseuiframe.fragment.TwoFragment;
import com.fenvanor.android.demo.baseuiframe.fragment.itface.FragmentKeyDown;

/**
 * Launcher: shows TwoFragment over the whole window and hands it each key first.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the saved fragment, so adding again would
        // stack a second TwoFragment.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new TwoFragment()).commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment in the content frame must implement FragmentKeyDown. When it returns false,
        // Activity's default handling runs instead.
        FragmentKeyDown page = (FragmentKeyDown) getFragmentManager().findFragmentById(android.R.id.content);
        return page.onFragmentKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
