/*
 * Shows a fixed remote PDF address in a WebView by loading a viewer page bundled in the app
 * assets. onCreate sets up the WebView first. It then replaces pdfUrl with the Base64 text of its
 * UTF-8 bytes and passes that text to the viewer page as its file query parameter.
 */
package com.sj56.why.presentation.user.contact.yxscan.webviewpdf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sj56.why.R;
import com.sj56.why.presentation.user.contact.yxscan.webviewpdf.viewonlinepdf.util.BASE64Encoder;

import java.io.UnsupportedEncodingException;

public class MainActivity extends Activity  {

	private WebView webView;
	private String pdfUrl = "http://zxs.xytxw.com.cn/enterPDF/20170927/%E9%87%8D%E5%BA%86%E7%99%BE%E5%BA%A6%E5%B0%8F%E9%A2%9D%E8%B4%B7%E6%AC%BE%E6%9C%89%E9%99%90%E5%85%AC%E5%8F%B8_%E6%8A%A5%E5%91%8A.pdf";
	
	@Override
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_viewpdf);
		webView = (WebView) this.findViewById(R.id.webviwe);  //初始化webView  
         
        // Every link the page follows is loaded into this same WebView, and returning true stops
        // the system from handing the URL to another app.
        webView.setWebViewClient(new WebViewClient() {  

	        @Override  
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {  
	            view.loadUrl(url);  
	            return true;  
	        }
        });
		
		WebSettings webSettings = webView.getSettings();  
		webSettings.setSavePassword(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccessFromFileURLs(true);
		webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setBuiltInZoomControls(true);  
        webView.setWebChromeClient(new WebChromeClient());
        
        // 将PDF地址Base64编码后交给本地pdf.js查看器
    	if (!"".equals(pdfUrl)) {
    		byte[] bytes = null;
    		try {
    			bytes = pdfUrl.getBytes("UTF-8");
    		} catch (UnsupportedEncodingException e) {
    			e.printStackTrace();
    		}
    		// If the bytes could not be produced, pdfUrl is left unencoded and goes to the viewer
    		// as plain text.
    		if(bytes != null){
    			pdfUrl = new BASE64Encoder().encode(bytes);
    		}
    	}
		webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + pdfUrl);
	}
}
