/*
 * Shows one web page inside a fragment through AgentWeb, with a configurable title TextView above
 * it. initUI binds the views, builds AgentWeb inside ll, loads the trimmed URL from
 * ClazzHelp.getUrl(), then styles or hides tv_name from the static settings in Clazz. While the
 * page loads, three WebView callbacks each run hideBottom, which injects JavaScript that hides the
 * page element named by Clazz.hideStr. onFragmentKeyDown forwards key presses to AgentWeb once
 * initUI has run, and onDestroyView destroys the WebView that initUI stored.
 */
package com.fenvanor.android.demo.baseuiframe.fragment;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvanor.android.base.baseuiframe.activity.BaseFragment;
import com.fenvanor.android.demo.baseuiframe.R;
import com.fenvanor.android.demo.baseuiframe.fragment.itface.FragmentKeyDown;
import com.fenvanor.android.demo.baseuiframe.myclazz.Clazz;
import com.fenvanor.android.demo.baseuiframe.myclazz.ClazzHelp;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class TwoFragment extends BaseFragment implements FragmentKeyDown {

    @BindView(R.id.parent)
    protected RelativeLayout parent;
    @BindView(R.id.tv_name)
    protected TextView tv_name;
    @BindView(R.id.ll)
    protected RelativeLayout ll;
    protected WebView mWebView;
    /**
     * Stays null until initUI runs.
     */
    protected AgentWeb mAgentWeb;
    /**
     * Picks the lookup in hideBottom: "classname" uses getElementsByClassName, and any other value
     * uses getElementById.
     */
    private String hidetype = "classname";
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_two;
    }

    /**
     * Both page events call hideBottom, so the element is hidden again once a page has finished
     * loading.
     */
    private WebViewClient mWebViewClient =
            new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    hideBottom();
                }
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    hideBottom();
                }
            };

    /**
     * Called many times as loading advances, so hideBottom runs again while parts of the page
     * arrive.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            hideBottom();
        }
    };

    @Override
    protected void initUI(View rootView) {
        ButterKnife.bind(this, rootView);
        // FILL_PARENT has the same value as MATCH_PARENT, so with zero margins the root layout
        // fills its container.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT
                , RelativeLayout.LayoutParams.FILL_PARENT);
        params1.setMargins(0, 0, 0, 0);
        parent.setLayoutParams(params1);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT
                , LinearLayout.LayoutParams.FILL_PARENT);
        // Hosts the web view in ll with the clients above, strict security and an error layout,
        // where -1 makes the whole layout refresh on tap. It asks before leaving for another app,
        // and go() starts loading the trimmed URL.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent( ll ,params)
                .useDefaultIndicator(-1, -1)
                /**
                 * 设置进度条颜色与高度 ，-1 为默认值
                 */
                .closeWebViewClientHelper()
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)

                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局刷新， 0表示不刷新
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用

               .interceptUnkownUrl()

                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)


                .createAgentWeb()

                .ready()

                .go( ClazzHelp.getUrl() );
        // mWebView is null until this line, and the catch in hideBottom also covers a callback
        // that arrives before it.
        mWebView = mAgentWeb.getWebCreator().getWebView();
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // clearCache(true) also removes files on disk, and clearHistory empties back navigation,
        // so each view creation starts without earlier pages.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.requestFocus();
        mWebView.getSettings().setDatabaseEnabled(true);
        // With the current Clazz values (是否显示网页打包标题栏 is 隐藏), the title is removed from layout and
        // none of the styling below runs.
        if( Clazz.是否显示网页打包标题栏 != null && Clazz.是否显示网页打包标题栏.equals( Clazz.隐藏 ))
        {
            tv_name.setVisibility( View.GONE );
        }
        else
        {
            if( !TextUtils.isEmpty( Clazz.顶部栏目文字自定义为 ) && !Clazz.顶部栏目文字自定义为.equals(null))
            {
                tv_name.setText( Clazz.顶部栏目文字自定义为 );
            }
            // Each size falls back to fixed pixels when its setting is zero or less: 150 high,
            // 3000 wide, text 70. The current Clazz values give 150, 400 and 70.
            if( Clazz.顶部栏目高度 > 0 )
            {
                tv_name.setHeight( Clazz.顶部栏目高度 );
            }
            else
            {
                tv_name.setHeight( 150 );
            }
            if( Clazz.顶部栏目文字宽度 > 0 )
            {
                tv_name.setWidth( Clazz.顶部栏目文字宽度 );
            }
            else
            {
                tv_name.setWidth( 3000 );
            }
            if( Clazz.顶部栏目文字大小 > 0 )
            {
                // COMPLEX_UNIT_PX takes raw pixels, so the text does not scale with screen density
                // or the user's font scale.
                tv_name.setTextSize( TypedValue.COMPLEX_UNIT_PX , Clazz.顶部栏目文字大小 );
            }
            else
            {
                tv_name.setTextSize( TypedValue.COMPLEX_UNIT_PX , 70 );
            }
            // The Clazz fields hold color resource ids, not color values, so ContextCompat
            // resolves them against mActivity.
            tv_name.setBackgroundColor( ContextCompat.getColor(mActivity,Clazz.getBackgroundColor ));
            tv_name.setTextColor( ContextCompat.getColor(mActivity,Clazz.getTextColor ));
            // When a custom font is set, the bold and italic settings are not applied.
            if( Clazz.是否设置自定义字体.equals( Clazz.是 ) )
            {
                AssetManager mgr = mActivity.getAssets();//得到AssetManager
                Typeface tf = null;
                // The file name is trimmed before the asset lookup. "li.ttf" is used when that
                // lookup throws or gives null.
                try {
                    tf = Typeface.createFromAsset( mgr ,  Clazz.自定义字体的文件名为.trim() );
                } catch (RuntimeException e) {
                    // tf stays null, so the fallback below loads.
                }
                if( tf == null )
                {
                    // This call is outside the try, so a missing li.ttf asset throws here.
                    tf = Typeface.createFromAsset( mgr ,"li.ttf" );
                    Log.e("AAA" , "进来了 ，进来了 进来了");
                }
                tv_name.setTypeface( tf );
            }
            else
            {
                if( Clazz.文字是否加粗.equals( Clazz.是 ))
                {
                    tv_name.setTypeface( Typeface.defaultFromStyle( Typeface.BOLD ) );
                }
                // When bold and italic are both 是, this call runs last and keeps both.
                if( Clazz.文字是否为斜体.equals( Clazz.是 ))
                {
                    tv_name.setTypeface( Typeface.defaultFromStyle( Clazz.文字是否加粗.equals( Clazz.是 ) ? Typeface.BOLD_ITALIC : Typeface.ITALIC ) );
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        mWebView.destroy();
        super.onDestroyView();
    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        // Returns false before initUI has created mAgentWeb; after that it returns whatever
        // AgentWeb.handleKeyEvent reports.
        return mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event);
    }

    /**
     * 根据Class hide Bottom Bar
     */
    private void hideBottom(){
        try {
            // Both strings define a page function hideBottom that sets display to none. The class
            // form targets the first element carrying every class in the space-separated hideStr,
            // and the id form targets the element with that id.
            String hideByClassName = String.format("javascript:function hideBottom() { document.getElementsByClassName('%s')[0].style.display='none'}",
                    Clazz.hideStr );
            String hideById = String.format("javascript:function hideBottom() { document.getElementById('%s').style.display='none'}",
                    Clazz.hideStr );
            //动态注入JS隐藏底部栏
            if(hidetype.equals("classname")) {
                mWebView.loadUrl(hideByClassName);
            }else{
                mWebView.loadUrl(hideById);
            }
            // This load calls the function just defined. If nothing matches, the script fails
            // inside the page and the Java catch never sees it.
            mWebView.loadUrl("javascript:hideBottom();");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
