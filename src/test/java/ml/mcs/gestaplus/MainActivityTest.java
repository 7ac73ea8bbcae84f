/*
 * Starts MainActivity under Robolectric with a WebView provider package registered, then checks
 * that the app's launch intent targets MainActivity and that the bridge's WebView loaded the local
 * web app URL.
 */
package ml.mcs.gestaplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartLoadsTheWebApp() {
    // Registered before setupActivity so the provider package already exists when the activity is
    // created.
    PackageInfo webView = new PackageInfo();
    webView.packageName = "com.google.android.webview";
    webView.versionName = "120.0";
    ShadowWebView.setCurrentWebViewPackage(webView);

    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    assertEquals(MainActivity.class.getName(), activity.getPackageManager()
        .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
    // The shadow records the most recent URL loaded, so this checks the final load.
    assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
  }
}
