/*
 * Robolectric tests that check a plain Activity's title, fullscreen window flag and Play services
 * metadata, the translucency of the purchase theme, and how ad attributes are read. JUnit makes a
 * new instance for each test, so each test gets a freshly set up activity in the field.
 */
package com.melleto.pandajuice;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  Activity a = Robolectric.setupActivity(Activity.class);

  @Test
  public void start() throws Exception {
    assertEquals("Program", a.getTitle());
    // Masking with FLAG_FULLSCREEN leaves a nonzero value only when that bit is set.
    assertNotEquals(0, a.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    assertEquals(a.getResources().getInteger(R.integer.google_play_services_version),
        a.getPackageManager().getApplicationInfo(a.getPackageName(), 128).metaData.getInt("com.google.android.gms.version"));
  }

  @Test
  public void purchaseScreen() {
    // The activity is built but not created, so the theme is applied before the window style is
    // read.
    Activity p = Robolectric.buildActivity(Activity.class).get();
    p.setTheme(R.style.Theme_IAPTheme);
    assertTrue(p.getWindow().getWindowStyle().getBoolean(android.R.styleable.Window_windowIsTranslucent, false));
  }

  @Test
  public void adView() {
    var t = a.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
    assertEquals("unit", t.getString(R.styleable.AdsAttrs_adUnitId));
    // Only adUnitId was put in the attribute set, so adSize has no value.
    assertNull(t.getString(R.styleable.AdsAttrs_adSize));
  }
}
