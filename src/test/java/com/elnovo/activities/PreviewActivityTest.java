/*
 * Checks that the preview screen decodes the image file named by the applyBitmapPath extra and
 * shows that same bitmap in all four preview views.
 */
package com.elnovo.activities;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    @Test
    public void showsSavedFileInAllFourPreviews() throws Exception {
        File file = File.createTempFile("applied", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // A blank 6 by 4 PNG gives a width of 6 that can only come from this file.
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("applyBitmapPath", file.getPath());
        PreviewActivity a = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        // Decoding happens in the background, so the test waits for the bitmap.
        Wait.until(() -> a.bitmap != null);
        assertEquals(6, a.bitmap.getWidth());
        for (ImageView v : new ImageView[]{a.binding.firstPreview, a.binding.secondPreview, a.binding.thirdPreview, a.binding.fourthPreview}) {
            assertSame(a.bitmap, ((BitmapDrawable) v.getDrawable()).getBitmap());
        }
    }
}
