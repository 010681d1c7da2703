/*
 * Drives the filter screen from both of its callers, the wallpaper screen and the icon screen. A
 * caller's filter button starts the filter screen, which lists one thumbnail per FilterType, and
 * tapping a thumbnail sets that filter on the preview. The apply button saves the result and
 * finishes with an intent carrying the saved path back to the caller, which then shows the new
 * bitmap. Native graphics mode is used so thumbnail pixels hold real rendered colours.
 */
package com.elnovo.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elnovo.loona_wallpaper.R;
import model.FilterType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterActivityTest {
  // Opens the filter screen through the caller's filter button.
  private static FilterActivity open(Activity caller, View filterButton) {
    // The click only records the start request. The filter screen is then built from that recorded
    // intent, so it receives the caller's extras.
    filterButton.performClick();
    FilterActivity a = Robolectric.buildActivity(FilterActivity.class, shadowOf(caller).peekNextStartedActivity()).setup().get();
    // Thumbnails load in the background, so the list is ready only once it has one child per
    // filter.
    Wait.until(() -> a.binding.filterList.getChildCount() == FilterType.values().length);
    return a;
  }

  private static int thumbnailPixel(FilterActivity a, int index) {
    ImageView image = a.binding.filterList.getChildAt(index).findViewById(R.id.image_iv);
    // Samples pixel (50, 50) of the thumbnail at the given index to check which colour the filter
    // produced.
    return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(50, 50);
  }

  // Applies and hands the result back to the caller, as Android does when the screen finishes.
  private static void applyBack(FilterActivity a, Activity caller) {
    a.binding.applyButton.performClick();
    Intent result = shadowOf(a).getResultIntent();
    // The result intent names the caller's class, so it is addressed to the screen that opened the
    // filter.
    assertEquals(caller.getClass().getName(), result.getComponent().getClassName());
    assertTrue(a.isFinishing());
    assertTrue(result.getStringExtra("applyBitmapPath").endsWith("/images/applied_image.png"));
    // getNextStartedActivity also consumes the recorded start request before the result is handed
    // to the caller.
    shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivity(), Activity.RESULT_OK, result);
  }

  @Test
  public void wallListsFiltersTapSetsOneApplyShowsItOnTheWallpaper() throws Exception {
    WallpaperActivity wall = WallpaperActivityTest.open("wall1", false);
    FilterActivity a = open(wall, wall.binding.filterButton);
    View sepia = a.binding.filterList.getChildAt(2);
    assertEquals("Sepia", ((TextView) sepia.findViewById(R.id.image_tv)).getText().toString());
    // Index 2 is Sepia, and its thumbnail pixel must match this exact colour.
    assertEquals(0xff1e5aa0, thumbnailPixel(a, 2));
    sepia.performClick();
    assertEquals(FilterType.SEPIA, a.binding.gpuImageView.filter.type);
    applyBack(a, wall);
    // The caller's bitmap now comes from the applied file, so its width matches the filter
    // screen's image, and the same bitmap is what the photo view displays.
    assertEquals(a.imageBitmap.getWidth(), wall.bitmap.getWidth());
    assertSame(wall.bitmap, ((BitmapDrawable) wall.binding.photoView.getDrawable()).getBitmap());
  }

  @Test
  public void iconMakesCardsSquareAndReturnsToIcon() throws Exception {
    IconActivity icon = Robolectric.buildActivity(IconActivity.class, WallpaperActivityTest.pojo("icon1", false)).setup().get();
    Wait.until(() -> icon.bitmap != null);
    FilterActivity a = open(icon, icon.binding.filterButton);
    View card = a.binding.filterList.getChildAt(5).findViewById(R.id.card_iv);
    // When the caller is the icon screen, both the list cards and the preview card are forced
    // square.
    assertEquals("H,1:1", ((ConstraintLayout.LayoutParams) card.getLayoutParams()).dimensionRatio);
    assertEquals("H,1:1", ((ConstraintLayout.LayoutParams) a.binding.previewCard.getLayoutParams()).dimensionRatio);
    assertEquals(0xff289650, thumbnailPixel(a, 5));
    applyBack(a, icon);
    // The icon screen reloads the applied file into its bitmap and shows that same bitmap in the
    // icon view.
    assertEquals(a.imageBitmap.getHeight(), icon.bitmap.getHeight());
    assertSame(icon.bitmap, ((BitmapDrawable) icon.binding.iconView.getDrawable()).getBitmap());
  }
}
