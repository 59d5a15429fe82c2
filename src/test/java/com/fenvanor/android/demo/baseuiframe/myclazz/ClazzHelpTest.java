/*
 * Tests ClazzHelp's reading of the Clazz settings. Lists are split on commas with each item
 * trimmed, and a flag is true only for a trimmed 显示. The QQ check depends on whether a package
 * with that name is installed.
 */
package com.fenvanor.android.demo.baseuiframe.myclazz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClazzHelpTest {

    @Test
    public void listsSplitOnCommasAndTrimEachItem() {
        assertEquals(Arrays.asList("主页", "网页", "图库", "我的"), ClazzHelp.getAllTitle());
        assertEquals(Arrays.asList("隐藏", "显示", "隐藏", "隐藏"), ClazzHelp.getAllTitleIsShow());
        // The index list is parsed into integers, here the single index 1.
        assertEquals(Arrays.asList(1), ClazzHelp.getListIndex());
        // Only the count and the http prefix with a .jpg or .jpeg suffix are checked, so a space
        // left after splitting would fail startsWith or endsWith.
        assertTrimmedUrls(3, ClazzHelp.getBanner());
        assertTrimmedUrls(9, ClazzHelp.getAllimage());
    }

    private static void assertTrimmedUrls(int count, List<String> urls) {
        assertEquals(count, urls.size());
        for (String url : urls) {
            assertTrue(url, url.startsWith("http") && (url.endsWith(".jpg") || url.endsWith(".jpeg")));
        }
    }

    @Test
    public void flagsReadTrimmedValues() {
        assertTrue(ClazzHelp.isShowList(" 显示 "));
        assertFalse(ClazzHelp.isShowList("隐藏"));
        // An empty value counts as hidden rather than throwing.
        assertFalse(ClazzHelp.isShowList(""));
        assertTrue(ClazzHelp.isShowLogo());
        assertFalse(ClazzHelp.isShowBouttonBar());
        assertTrue(ClazzHelp.isShowBouttonBarCanscrow());
    }

    @Test
    public void qqClientIsFoundByPackageName() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's package manager starts without this package, so the check is false until
        // the shadow installs a PackageInfo carrying that name.
        assertFalse(ClazzHelp.isQQClientAvailable(context));
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(context.getPackageManager()).installPackage(qq);
        assertTrue(ClazzHelp.isQQClientAvailable(context));
    }
}
