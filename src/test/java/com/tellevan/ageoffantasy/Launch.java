/*
 * Resolves the package's launcher intent, builds that activity through the full Robolectric
 * lifecycle, drains the main looper and prints the decor view tree. The static print helper is
 * shared with the other example classes.
 */
package com.tellevan.ageoffantasy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way a launcher does and prints its screen and the load log:
 * mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

  @Test
  public void launch() throws Exception {
    // Sends Android log output to standard out so the load log appears interleaved with the
    // printed tree.
    ShadowLog.stream = System.out;
    android.content.Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The activity class is taken from the resolved launcher intent rather than named here, so the
    // dump follows whatever the package declares as its launcher.
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
    ShadowLooper.idleMainLooper();
    System.out.println("== screen of " + cls.getName());
    print(activity.getWindow().getDecorView(), "");
  }

  /**
   * Walks the tree depth-first, printing one line per view and indenting each level by two more
   * spaces. The id name is printed only for positive ids, because getResourceEntryName needs a
   * real resource id.
   */
  static void print(View view, String indent) {
    System.out.println(indent + view.getClass().getSimpleName()
        + (view.getId() > 0 ? " id=" + view.getResources().getResourceEntryName(view.getId()) : "")
        + " " + view.getWidth() + "x" + view.getHeight()
        + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
