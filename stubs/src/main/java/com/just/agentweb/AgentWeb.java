/*
 * Stand-in for the AgentWeb library, which no registry reachable here serves. Only what
 * TwoFragment uses: a WebView in the given parent with a progress bar over its top and an error
 * layout shown when the main frame fails, the page's clients passed on, and the back key.
 */
package com.just.agentweb;

import android.app.Fragment;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    public interface WebCreator {
        WebView getWebView();
    }

    private final WebView webView;

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }

    private AgentWeb(final Builder builder) {
        Context context = builder.context;
        final ViewGroup parent = builder.parent;
        webView = new WebView(context);
        parent.addView(webView, builder.params);

        final View errorView = LayoutInflater.from(context).inflate(builder.errorLayout, parent, false);
        errorView.setVisibility(View.GONE);
        parent.addView(errorView);
        // -1: a tap anywhere reloads; 0 finds no view, so nothing reloads.
        View reload = builder.reloadId == -1 ? errorView : errorView.findViewById(builder.reloadId);
        if (reload != null) {
            reload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                }
            });
        }

        final ProgressBar indicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = builder.indicatorHeight > 0 ? builder.indicatorHeight
                : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
        if (builder.indicatorColor != -1) {
            indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
        }
        parent.addView(indicator, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        final WebViewClient client = builder.webViewClient;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    errorView.setVisibility(View.VISIBLE);
                }
                client.onReceivedError(view, request, error);
            }
        });
        final WebChromeClient chromeClient = builder.webChromeClient;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                chromeClient.onProgressChanged(view, newProgress);
            }
        });
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return webView;
            }
        };
    }

    /**
     * BACK goes back in the page's history while it has one; every other key is left alone.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class Builder {

        private final Context context;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private int indicatorColor = -1;
        private int indicatorHeight = -1;
        private WebViewClient webViewClient = new WebViewClient();
        private WebChromeClient webChromeClient = new WebChromeClient();
        private int errorLayout;
        private int reloadId;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /**
         * -1 keeps the default colour or height.
         */
        public Builder useDefaultIndicator(int color, int height) {
            indicatorColor = color;
            indicatorHeight = height;
            return this;
        }

        public Builder closeWebViewClientHelper() {
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        /**
         * The security type is ignored in this stub, unlike AgentWeb, which applies it to its
         * JavaScript interface handling.
         */
        public Builder setSecurityType(SecurityType securityType) {
            return this;
        }

        /**
         * reloadId: the view a tap on which reloads, -1 for the whole layout, 0 for none.
         */
        public Builder setMainFrameErrorView(int layout, int reloadId) {
            errorLayout = layout;
            this.reloadId = reloadId;
            return this;
        }

        /**
         * Ignored in this stub; in AgentWeb, ASK makes it ask the user before a link opens another
         * app.
         */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /**
         * Does nothing in this stub, whereas AgentWeb then intercepts links whose scheme no app
         * handles.
         */
        public Builder interceptUnkownUrl() {
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
