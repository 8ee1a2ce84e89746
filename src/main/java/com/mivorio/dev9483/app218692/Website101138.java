package com.mivorio.dev9483.app218692;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Activity that shows one web page in a WebView, with refresh in the action bar and the back key
 * walking through page history.
 */
public class Website101138 extends SherlockActivity {
    /**
     * -1 means no theme chosen yet. onCreate then asks ActionBarHelper, so a value set beforehand
     * is kept.
     */
    int themeId = -1;
    // When set, the refresh item shows progress as soon as the menu is created
    boolean progressRequested = false;
    private MenuItem refreshItem;
    
    private int savedThemeId = -1;
    boolean restored = false;
    WebView webView;
    /**
     * Calls a no-argument WebView method by name through reflection, so WebView.onPause and
     * onResume can be used on platform versions that lack them. Any failure is dropped.
     */
    private void invokeWebViewMethod(String name) {
        if (webView != null) {
            try {
                Method m = WebView.class.getMethod(name);
                m.invoke(webView);
            } catch (NoSuchMethodException e) {
                // Ignored, method not available on this OS version
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }
    /**
     * Shows the progress UI for the refresh item in the action bar.
     */
    protected final void showProgress() {
        // Show indeterminate progress as an action bar item
        if (refreshItem != null) {
            // Does nothing before onCreateOptionsMenu has set refreshItem. Set progressRequested
            // instead, so the progress shows once the menu exists.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }
    /**
     * Hides the progress UI for the refresh item in the action bar.
     */
    protected final void hideProgress() {
        // Hide the action bar progress item
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // load content view
        setContentView(R.layout.website101138);
        // Start Analytics tracking
        AnalyticsHelper.initialize( this );
        

        // Setup action bar
        if (themeId == -1) {
            themeId = ActionBarHelper.getThemeId(this);
        }
        final ActionBar action = getSupportActionBar();
        if (action != null) {
            ActionBarHelper.setHomeEnabled(action, false);
            ActionBarHelper.applyTheme(action, themeId);
        }
        
        // Must run before onPause and onResume call CookieSyncManager.getInstance().
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new LinkWebViewClient(this, (byte) 0));
        //Assume javascript should always be on
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        
        //Assume touch should always be used on newer devices
        webView.getSettings().setLightTouchEnabled(true);
        
        //Assume Dom Storage (HTML5) should always be used
        webView.getSettings().setDomStorageEnabled(true); 
        
      //Assume Plugins (Flash) should always be enabled
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
        	// setPluginsEnabled serves API level 7 and below, and setPluginState exists only from
        	// level 8.
        	webView.getSettings().setPluginsEnabled(true);
		}  else {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
        //Assume Built in Zoom should always be used
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        
        webView.setDownloadListener(new FileDownloadListener(this));
        
        // After recreation, such as a rotation, the saved page and history come back instead of
        // the start URL being loaded again.
        if (savedInstanceState != null) {
        	webView.restoreState(savedInstanceState);	
        } else {
        	webView.loadUrl(getString(R.string.Website101138_webview_content));
        }
        // Show ad banner if applicable
        AdBannerHelper.addBanner(this, (LinearLayout) findViewById(R.id.contentLayout));
    }
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
        // About dialog
        case 0:
            dialog = AboutDialog.createAboutDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.onCreateOptionsMenu(inflater, menu);
        // Get reference to refresh item
        refreshItem = menu.findItem(R.id.refresh);
        if (progressRequested) {
            showProgress();
        }
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back steps through the WebView history first. Only when there is no earlier page does
        // the default handling run, which usually closes the activity.
        if( (keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
        case R.id.refresh:
            if (webView != null) {
                webView.reload();
            }
            break;
        default:
            // Process generic menu items.
            if (!ActionBarHelper.onOptionsItemSelected(this, item)) {
                // If we didn't handle it, call the super class
                handled = super.onOptionsItemSelected(item);
            }
            break;
        }
        return handled;
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView where the platform supports it. onResume undoes this, and cookie
        // syncing stops and starts in the same pairing.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
        AdBannerHelper.pause();
    }
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        // Dialogs from onCreateDialog are reused, so the analytics notice is refreshed each time
        // dialog 0 is shown.
        if (id == 0) {
            AboutDialog.updateAnalyticsNotice(dialog);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        AdBannerHelper.resume();
    }
    @Override
    protected void onSaveInstanceState( Bundle outState ) {
    	super.onSaveInstanceState(outState);
    	// Lets restoreState in onCreate bring back the page and history.
    	webView.saveState(outState);
    }
    @Override
    protected void onStart() {
        super.onStart();

        ActionBarHelper.refreshTheme(getSupportActionBar(), themeId);
        // Track Activity until onStop()
        AnalyticsHelper.activityStart(this, "Website");
    }
    @Override
    protected void onStop() {
        super.onStop();

        // Stop tracking Activity
        AnalyticsHelper.activityStop( this );
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdBannerHelper.destroy();
    }
}
