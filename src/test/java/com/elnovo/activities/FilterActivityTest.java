package com.elnovo.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elnovo.loona_wallpaper.R;
import com.elnovo.models.WallsPOJO;
import com.google.gson.Gson;
import model.FilterType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
  private FilterActivity open(String caller, String image) throws Exception {
    WallsPOJO item = new Gson().fromJson("{\"id\":1,\"url\":\"" + server.WallpaperServer.start() + "/images/" + image + "\"}", WallsPOJO.class);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class).putExtra("pojo", item).putExtra("caller", caller);
    FilterActivity a = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
    Wait.until(() -> a.binding.filterList.getChildCount() == FilterType.values().length);
    return a;
  }

  // Returns the saved file's path and checks the result goes to the given screen.
  private static String apply(FilterActivity a, Class<?> back) {
    a.binding.applyButton.performClick();
    Intent result = shadowOf(a).getResultIntent();
    assertEquals(back.getName(), result.getComponent().getClassName());
    assertTrue(a.isFinishing());
    return result.getStringExtra("applyBitmapPath");
  }

  @Test
  public void wallListsFiltersTapSetsOneApplySavesIt() throws Exception {
    FilterActivity a = open("code_wall", "wall1.png");
    View sepia = a.binding.filterList.getChildAt(2);
    assertEquals("Sepia", ((TextView) sepia.findViewById(R.id.image_tv)).getText().toString());
    sepia.performClick();
    assertEquals(FilterType.SEPIA, a.binding.gpuImageView.filter.type);
    String path = apply(a, WallpaperActivity.class);
    assertTrue(path.endsWith("/images/applied_image.png"));
    Bitmap saved = BitmapFactory.decodeFile(path);
    assertEquals(a.imageBitmap.getWidth(), saved.getWidth());
  }

  @Test
  public void iconMakesCardsSquareAndReturnsToIcon() throws Exception {
    FilterActivity a = open("code_icon", "icon1.png");
    View card = a.binding.filterList.getChildAt(5).findViewById(R.id.card_iv);
    assertEquals("H,1:1", ((ConstraintLayout.LayoutParams) card.getLayoutParams()).dimensionRatio);
    assertEquals("H,1:1", ((ConstraintLayout.LayoutParams) a.binding.previewCard.getLayoutParams()).dimensionRatio);
    assertTrue(apply(a, IconActivity.class).endsWith("applied_image.png"));
  }
}
