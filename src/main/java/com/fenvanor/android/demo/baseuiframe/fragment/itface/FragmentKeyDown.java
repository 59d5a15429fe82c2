package com.fenvanor.android.demo.baseuiframe.fragment.itface;

import android.view.KeyEvent;

/**
 * A fragment that gets the host's key-down events first; true means the key is used.
 */
public interface FragmentKeyDown {

    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
