/*
 * Drives MainActivity through Robolectric. Each test changes the static Clazz settings before
 * start(), then reads the header TextView and the WebView placed under R.id.ll. restoreClazz
 * resets those settings after every test. The RecordingWebView shadow, registered through @Config,
 * logs every loadUrl call so the injected scripts can be compared in order.
 */
package com.fenvanor.android.demo.baseuiframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvanor.android.demo.baseuiframe.fragment.itface.FragmentKeyDown;
import com.fenvanor.android.demo.baseuiframe.myclazz.Clazz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.RecordingWebView.class)
public class MainActivityTest {

    /** ShadowWebView keeps only the last URL; this keeps them all. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * It is static, so it accumulates across WebView instances and tests; the hide-script test
         * clears it before each callback it checks.
         */
        static final List<String> loaded = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // The URL is recorded before delegating, so ShadowWebView's last-URL tracking still
            // works for getLastLoadedUrl in the other tests.
            loaded.add(url);
            super.loadUrl(url);
        }
    }

    private MainActivity activity;

    @After
    public void restoreClazz() {
        // The Clazz fields are static and outlive a test. They are reset here to the values the
        // other tests take as their starting point: header hidden, height 150, text size 70,
        // custom font on with a blank name, italic and bold on.
        Clazz.是否显示网页打包标题栏 = Clazz.隐藏;
        Clazz.顶部栏目高度 = 150;
        Clazz.顶部栏目文字大小 = 70;
        Clazz.是否设置自定义字体 = Clazz.是;
        Clazz.自定义字体的文件名为 = "  ";
        Clazz.文字是否为斜体 = Clazz.是;
        Clazz.文字是否加粗 = Clazz.是;
    }

    private void start() {
        // setup() runs create, start and resume, so the fragment's view and its WebView exist
        // afterwards; Clazz must be changed before this call to have any effect.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private WebView webView() {
        // The WebView is the first child because the AgentWeb stub adds it before the error layout
        // and the progress bar.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.ll)).getChildAt(0);
    }

    private TextView header() {
        return activity.findViewById(R.id.tv_name);
    }

    @Test
    public void startLoadsTheConfiguredPageWithTheHeaderHidden() {
        start();
        assertEquals("http://www.shop.example/Front/Index/index.html", shadowOf(webView()).getLastLoadedUrl());
        assertEquals(View.GONE, header().getVisibility());
    }

    @Test
    public void shownHeaderTakesTheConfiguredTextSizesAndColours() {
        Clazz.是否显示网页打包标题栏 = Clazz.显示;
        Clazz.是否设置自定义字体 = Clazz.否;
        start();
        TextView header = header();
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals(Clazz.顶部栏目文字自定义为, header.getText().toString());
        assertEquals(150, header.getMaxHeight());
        assertEquals(70f, header.getTextSize(), 0f);
        assertEquals(0xFFB0C4DE, ((ColorDrawable) header.getBackground()).getColor());
        assertEquals(0xFF0000FF, header.getCurrentTextColor());
    }

    @Test
    public void headerFallsBackTo150And70AndBoldTypeface() {
        Clazz.是否显示网页打包标题栏 = Clazz.显示;
        // Zero height and zero size are expected to fall back to 150 and 70. With the custom font
        // off, italic turned off and bold left as set, the style is expected to be BOLD.
        Clazz.顶部栏目高度 = 0;
        Clazz.顶部栏目文字大小 = 0;
        Clazz.是否设置自定义字体 = Clazz.否;
        Clazz.文字是否为斜体 = Clazz.否;
        start();
        assertEquals(150, header().getMaxHeight());
        assertEquals(70f, header().getTextSize(), 0f);
        assertEquals(Typeface.BOLD, header().getTypeface().getStyle());
    }

    @Test
    public void customFontComesFromTheAssets() {
        Clazz.是否显示网页打包标题栏 = Clazz.显示;
        // The spaces around the name require trimming before the asset lookup. The expected style
        // is NORMAL even though italic and bold are still on.
        Clazz.自定义字体的文件名为 = " li.ttf ";
        start();
        Typeface typeface = header().getTypeface();
        assertNotEquals(Typeface.DEFAULT, typeface);
        assertEquals(Typeface.NORMAL, typeface.getStyle());
    }

    @Test
    public void fontMissingFromTheAssetsFallsBackToLiTtf() {
        Clazz.是否显示网页打包标题栏 = Clazz.显示;
        // A name absent from the assets must still yield a non-default typeface rather than an
        // error.
        Clazz.自定义字体的文件名为 = "missing.ttf";
        start();
        assertNotEquals(Typeface.DEFAULT, header().getTypeface());
    }

    @Test
    public void backKeyGoesBackInThePageUntilItHasNoHistory() {
        start();
        FragmentKeyDown page = (FragmentKeyDown) activity.getFragmentManager().findFragmentById(android.R.id.content);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With no history yet, the page returns false, which leaves the key to the activity's
        // default handling.
        assertFalse(page.onFragmentKeyDown(KeyEvent.KEYCODE_BACK, back));
        ShadowWebView web = shadowOf(webView());
        // Two entries make canGoBack() true, so the activity's onKeyDown passes BACK through the
        // page to AgentWeb.handleKeyEvent, giving exactly one goBack call.
        web.pushEntryToHistory("http://www.shop.example/Front/Index/index.html");
        web.pushEntryToHistory("http://www.shop.example/Front/Index/second.html");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web.getGoBackInvocations());
    }

    @Test
    public void pageCallbacksInjectTheHideScript() {
        start();
        WebView webView = webView();
        List<String> script = Arrays.asList(
                "javascript:function hideBottom() { document.getElementsByClassName('pull-right btn-icon btn-appdownload')[0].style.display='none'}",
                "javascript:hideBottom();");
        String url = "http://www.shop.example/Front/Index/index.html";
        // The list is cleared before each callback, so onPageStarted, onProgressChanged and
        // onPageFinished must each load exactly the definition and then the call.
        RecordingWebView.loaded.clear();
        // These are the AgentWeb wrappers, which forward to the page's own clients after their own
        // work.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        assertEquals(script, RecordingWebView.loaded);
        RecordingWebView.loaded.clear();
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 50);
        assertEquals(script, RecordingWebView.loaded);
        RecordingWebView.loaded.clear();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(script, RecordingWebView.loaded);
    }
}
