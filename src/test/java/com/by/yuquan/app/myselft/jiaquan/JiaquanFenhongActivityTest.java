/*
 * Follows the MainActivity row main_jiaquan to JiaquanFenhongActivity, taps its right header
 * button, builds JiaquanGuizeActivity from the recorded intent and polls until the rules text
 * loaded from Backend starts with the expected prefix. Each activity is built from the intent that
 * the previous one recorded, since Robolectric does not start them itself.
 */
package com.by.yuquan.app.myselft.jiaquan;

import android.content.Intent;
import android.widget.TextView;

import com.by.yuquan.app.Backend;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JiaquanFenhongActivityTest {


    /** The "my" page row opens it; its rules button shows the stand-in's rules. */
    @Test
    public void rulesFromBackend() {
        Backend.login(RuntimeEnvironment.getApplication(), Backend.USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_jiaquan).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        JiaquanFenhongActivity a = Robolectric.buildActivity(JiaquanFenhongActivity.class, intent).setup().get();
        Backend.nextTap();
        a.right_text_layout.performClick();
        intent = shadowOf(a).getNextStartedActivity();
        JiaquanGuizeActivity rules = Robolectric.buildActivity(JiaquanGuizeActivity.class, intent).setup().get();
        TextView text = rules.findViewById(R.id.guize_txt);
        // The rules arrive asynchronously, so this poll is the test's only check.
        Backend.waitFor(() -> text.getText().toString().startsWith("加权分红："));
    }
}
