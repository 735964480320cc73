/*
 * Shows a web page in a WebView, taking the address from the "TARGET_URL" extra unless the "type"
 * extra picks one of four bundled asset pages with a fixed header title. onCreate sets up the
 * settings, a client that keeps navigation inside the view and may replace the header with the
 * page title, a chrome client that drives the progress bar and a key listener, then loads the URL
 * last. The header button, the view's key listener and onKeyDown all apply one back rule: step
 * back in WebView history if possible, else finish.
 */
package com.zenrifen.kuaishu.activity

import android.content.Intent
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.DownloadListener
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProviders

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity<ActivityWebViewBinding, BaseViewModel>() {
    /**
     * Null until onCreate, and it stays null when the extra is absent and type selects no bundled
     * page.
     */
    private var url: String? = null
    /**
     * Defaults to 0, so a missing extra keeps the TARGET_URL address and the layout's own title,
     * as any value outside 1 to 4 does.
     */
    internal var type: Int = 0

    override val contentView: Int
        get() = R.layout.activity_web_view


    /**
     * The webview is shown and noThing hidden before goBack, so the previous page is not left
     * behind the empty-state view.
     */
    override fun onLeftBtnClick() {
        if (binding.webview.canGoBack()) {
            binding.webview.visibility = View.VISIBLE
            binding.noThing.visibility = View.GONE
            binding.webview.goBack()
        } else {
            finish()
        }
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = intent.getStringExtra("TARGET_URL")
        type = intent.getIntExtra("type", 0)
        // A type of 1 to 4 overrides any TARGET_URL. For example, type 3 loads xlxz.html and sets
        // its title whatever address the extra carried.
        when (type) {
            1//未成年人使用协议
            -> {
                url = "file:///android_asset/treaty/wcnyhxy.html"
                binding.title.setTitle("未成年协议")
            }

            2//用户使用协议
            -> {
                url = "file:///android_asset/treaty/yhfwxy.html"
                binding.title.setTitle("用户服务协议")
            }

            3//训练须知
            -> {
                url = "file:///android_asset/treaty/xlxz.html"
                binding.title.setTitle("训练须知")

            }

            4//隐私政策
            -> {
                url = "file:///android_asset/treaty/yszc.html"
                binding.title.setTitle("隐私政策")

            }

        }
        val webSettings = binding.webview.settings
        //设置是否支持缩放
        webSettings.setSupportZoom(true)
        //设置是否支持放大缩小控件
        webSettings.builtInZoomControls = false
        //设置是否支持JavaScript
        webSettings.javaScriptEnabled = true
        //不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 设置DOM storage API
        webSettings.domStorageEnabled = true // 启用dom存储，html5内存本地化

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A secure page never loads insecure content; the app's own pages need none.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // Lets page media start without a tap, on API 17 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.mediaPlaybackRequiresUserGesture = false
        }

        binding.webview.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength -> })
        //设置不用系统浏览器打开,直接显示在当前Webview
        binding.webview.setWebViewClient(object : WebViewClient() {
            // Loading the URL here and returning true keeps every followed link inside this view
            // instead of handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                // The page title replaces the header only when it is set, non-empty and does not
                // contain "/#/", "http" or "html", so URL-like titles leave the preset header in
                // place.
                if (!view.title.isNullOrEmpty() && !view.title.contains("/#/") && !view.title.contains("http") && !view.title.contains("html"))
                    binding.title.setTitle(view.title)
            }

            // Cancelling stops the load of any page whose certificate check fails, and nothing is
            // shown to the user.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                handler.cancel()
            }
        })

        //设置按键监听
        binding.webview.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {//这个事件监听可以防止按返回键直接退出
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//如果返回键按下
                        //如果不能后退，则直接退出。
                        if (binding.webview.canGoBack()) {
                            binding.webview.visibility = View.VISIBLE
                            binding.noThing.visibility = View.GONE
                            binding.webview.goBack()
                        } else {
                            finish()
                        }
                        return true
                    }
                }
                // Other keys are left unconsumed, so dispatch continues past this listener.
                return false
            }
        })


        //载入进度改变而触发
        binding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar hides. Any lower value shows it again and sets its progress, so a
                // later navigation brings the bar back, for example at 35.
                if (newProgress == 100) {
                    binding.pb.visibility = View.GONE
                } else {
                    if (binding.pb.visibility == View.GONE)
                        binding.pb.visibility = View.VISIBLE
                    binding.pb.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                return super.onJsConfirm(view, url, message, result)
            }
        })
        // Loaded only after every client and listener is set, so the first page's callbacks reach
        // them.
        binding.webview.loadUrl(url)
    }

    /**
     * The WebView's resources are released before the superclass tears the activity down.
     */
    override fun onDestroy() {
        if (binding.webview != null) {
            binding.webview.destroy()
        }
        super.onDestroy()
    }

    /**
     * Catches back presses that reach the activity rather than the WebView's own key listener.
     * Returning true stops the default finish, and other keys go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webview.canGoBack()) {
                binding.webview.visibility = View.VISIBLE
                binding.noThing.visibility = View.GONE
                binding.webview.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
