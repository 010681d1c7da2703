/*
 * Follows the icon screen through download, preview and filter. The icon is saved and scanned, and
 * the preview button passes the same item on. After a filter result, the preview button passes the
 * applied file's path instead.
 */
package com.elnovo.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class IconActivityTest {
    @Test
    public void downloadsAndHandsOffToPreview() throws Exception {
        Intent intent = WallpaperActivityTest.pojo("icon1", false);
        IconActivity a = Robolectric.buildActivity(IconActivity.class, intent).setup().get();
        ShadowActivity s = shadowOf(a);
        Wait.until(() -> a.bitmap != null);
        a.binding.downloadButton.performClick();
        // The status toast appears when saving ends, so it marks the file as written.
        Wait.until(() -> a.statusMessage.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(WallpaperActivityTest.scanned("icon1"));
        File saved = WallpaperActivityTest.saved("icon1");

        a.binding.previewButton.performClick();
        Intent preview = s.getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the screen's own item object under the pojo key.
        assertSame(a.item, preview.getSerializableExtra("pojo"));

        a.binding.filterButton.performClick();
        // -1 is RESULT_OK, and the result carries the saved file's path as the applied bitmap.
        s.receiveResult(s.getNextStartedActivity(), -1, new Intent().putExtra("applyBitmapPath", saved.getPath()));
        a.binding.previewButton.performClick();
        // Once a filter result has arrived, preview sends the applied path.
        assertEquals(saved.getPath(), s.getNextStartedActivity().getStringExtra("applyBitmapPath"));
    }
}
