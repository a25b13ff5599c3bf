/*
 * Robolectric tests that walk every nested class of R and check that each ID resolves back to a
 * resource of the same type and name, then check that the application's label, icon and theme come
 * from R.
 */
package app.delno.mobile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdResolvesToItsOwnResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    int fields = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        String name = field.getName();
        // Style resource names use dots where the R field names use underscores, so a field named
        // A_B is compared as style/A.B.
        if (type == R.style.class) name = name.replace('_', '.');
        String expected = "app.delno.mobile:" + type.getSimpleName() + "/" + name;
        assertEquals(expected, resources.getResourceName(field.getInt(null)));
        fields++;
      }
    }
    // The fixed total fails the test when resources are added to or removed from R, which the
    // per-field checks alone would not catch.
    assertEquals(61, fields);
  }

  @Test
  public void applicationTakesItsLabelIconAndThemeFromR() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
