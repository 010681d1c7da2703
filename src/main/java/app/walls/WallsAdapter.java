/*
 * Feeds a RecyclerView from a list of WallsPOJO items and picks one of three layouts from each
 * item's id: -1 gives a loading row, -2 a native ad row, and any other id a wallpaper card.
 * getItemViewType drives onCreateViewHolder, which inflates the layout, and onBindViewHolder,
 * which fills it. A wallpaper card gets an aspect ratio from its category, an image loaded with
 * Glide, a premium or heart badge, a click action coded by category and a favorite toggle checked
 * against FavoritesStore. An ad row maps the NativeAd's assets onto the NativeAdView children, and
 * an ad at position 0 is collapsed to zero size.
 */
package app.walls;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.favorites.FavoritesStore;
import app.helpers.WallsHelper;
import app.listeners.WallListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elnovo.loona_wallpaper.R;
import com.elnovo.models.WallsPOJO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class WallsAdapter extends RecyclerView.Adapter<WallViewHolder> {
    public WallListener listener;
    public final Context context;
    public final List<WallsPOJO> items;
    public final int startIndex;

    public WallsAdapter(Context context, ArrayList<WallsPOJO> items) {
        this.context = context;
        this.items = items;
        this.startIndex = 0;
        new WallsHelper(context);
    }

    @Override
    public WallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final int layoutId;
        // viewType comes from getItemViewType: 1 is a wallpaper and 2 an ad, and anything else,
        // including 0 for loading, gets the loading layout.
        if (viewType == 1) {
            layoutId = R.layout.walls_layout;
        } else {
            if (viewType == 2) {
                layoutId = R.layout.ad_layout;
            } else {
                layoutId = R.layout.loading_layout;
            }
        }
        View view = layoutInflater.inflate(layoutId, parent, false);
        return new WallViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(WallViewHolder viewHolder, int position) {
        Log.d("AdDebug", "onBindViewHolder: current position = " + position);

        // The item, category and url are read before the type check, so items.get runs even for
        // loading rows, and position must be inside the list.
        WallsPOJO wallsPOJO = items.get(position);
        String categories = wallsPOJO.getCategories();
        String imageUrl = wallsPOJO.getUrl();

        // 로딩 뷰는 처리하지 않습니다.
        if (getItemViewType(position) == 0) {
            return;
        }

        // Type 2 means the item's id is -2.
        if (getItemViewType(position) == 2) {
            // 광고 로직
            if (position == 0) {
                // 첫 번째 아이템(광고)이면 보이지 않게 처리
                viewHolder.itemView.setVisibility(View.GONE);
                // 레이아웃 파라미터도 0으로 설정하여 공간을 차지하지 않도록 함
                viewHolder.itemView.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(0, 0));
            } else {
                // 첫 번째가 아닌 광고 아이템이면 다시 보이게 하고, 올바른 설정을 재적용
                viewHolder.itemView.setVisibility(View.VISIBLE);
                // 다시 전체 너비 SPAN을 차지하도록 LayoutParams를 정의
                StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Full span stretches the ad across every column of the staggered grid instead of
                // taking one cell.
                layoutParams.setFullSpan(true);
                // The params are replaced on every bind because a holder collapsed at position 0
                // can be reused for a later ad and would otherwise keep its zero size.
                viewHolder.itemView.setLayoutParams(layoutParams);
                
                // With no NativeAd on the item, this only logs and fills no asset views.
                if (wallsPOJO.getNativeAd() != null) {
                    Log.d("AdDebug", "Native ad is not null and will be mapped to the layout.");
                    NativeAdView adView = viewHolder.nativeAd;
                    adView.setVisibility(View.VISIBLE);
                    NativeAd ad = wallsPOJO.getNativeAd();

                    // Each asset view is registered with the NativeAdView before its content is
                    // set, so the getters below return these children; findViewById gives null for
                    // an id the layout lacks, and each block below skips a null view.
                    adView.setMediaView(adView.findViewById(R.id.ad_media));
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_icon));
                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_rating));
                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                    ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(ad.getHeadline());
                    // Each optional asset follows the same pattern: skip it if the layout has no
                    // such view, hide the view when the ad lacks the asset, and fill it otherwise.
                    if (adView.getBodyView() != null) {
                        if (ad.getBody() == null) {
                            adView.getBodyView().setVisibility(View.GONE);
                        } else {
                            ((TextView) adView.getBodyView()).setText(ad.getBody());
                        }
                    }
                    if (adView.getCallToActionView() != null) {
                        if (ad.getCallToAction() == null) {
                            adView.getCallToActionView().setVisibility(View.GONE);
                        } else {
                            ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
                        }
                    }
                    if (adView.getIconView() != null) {
                        if (ad.getIcon() == null) {
                            adView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
                        }
                    }
                    if (adView.getPriceView() != null) {
                        if (ad.getPrice() == null) {
                            adView.getPriceView().setVisibility(View.GONE);
                        } else {
                            ((TextView) adView.getPriceView()).setText(ad.getPrice());
                        }
                    }
                    if (adView.getStarRatingView() != null) {
                        if (ad.getStarRating() == null) {
                            adView.getStarRatingView().setVisibility(View.GONE);
                        } else {
                            ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
                        }
                    }
                    if (adView.getStoreView() != null) {
                        if (ad.getStore() == null) {
                            adView.getStoreView().setVisibility(View.GONE);
                        } else {
                            ((TextView) adView.getStoreView()).setText(ad.getStore());
                        }
                    }
                    if (adView.getAdvertiserView() != null) {
                        if (ad.getAdvertiser() == null) {
                            adView.getAdvertiserView().setVisibility(View.GONE);
                        } else {
                            ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
                        }
                    }
                    // setNativeAd comes last so the ad is tied to the asset views registered and
                    // filled above.
                    adView.setNativeAd(ad);
                } else {
                    Log.d("AdDebug", "Native ad is null.");
                }
            }
        } else {
            // 일반 월페이퍼 아이템 처리
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int screenHeight = displayMetrics.heightPixels;
            int screenWidth = displayMetrics.widthPixels;
            // Half the ImageView's current size is the Glide override; for example, a 400x600 view
            // gives 200x300.
            int imageWidth = viewHolder.image.getWidth() / 2;
            int imageHeight = viewHolder.image.getHeight() / 2;
            // The categories icon, 아이콘 and gif get a square frame, and any other or null category
            // gets 9:12.
            boolean isSquare = categories != null && (categories.equals("icon") || categories.equals("아이콘") || categories.equals("gif"));
            if (isSquare) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.wallsLayout.getLayoutParams();
                // The H prefix makes ConstraintLayout derive the height from the width, so at 1:1
                // a 300px-wide card is 300px tall.
                layoutParams.dimensionRatio = "H,1:1";
                viewHolder.wallsLayout.setLayoutParams(layoutParams);
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.wallsLayout.getLayoutParams();
                // At 9:12 a 300px-wide card becomes 300*12/9 = 400px tall.
                layoutParams.dimensionRatio = "H," + 9 + ":" + 12;
                viewHolder.wallsLayout.setLayoutParams(layoutParams);
            }
            // Requests a new layout pass so the changed ratio takes effect.
            viewHolder.wallsLayout.requestLayout();

            // Premium items show the premium badge and hide the heart, and other items do the
            // reverse, so exactly one of the two is visible.
            int premiumVisibility = wallsPOJO.isPremium() ? View.VISIBLE : View.GONE;
            viewHolder.premiumImage.setVisibility(premiumVisibility);
            int heartVisibility = wallsPOJO.isPremium() ? View.GONE : View.VISIBLE;
            viewHolder.heartImage.setVisibility(heartVisibility);
            // DiskCacheStrategy.ALL caches both the downloaded source and the resized result.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

            if (imageUrl != null) {
                // The suffix is compared in lower case, so ".GIF" also loads through asGif with a
                // DrawableLoadListener; every other url decodes to a Bitmap into a
                // CroppedBitmapTarget, which also gets the screen height.
                if (imageUrl.toLowerCase().endsWith(".gif")) {
                    Glide.with(context)
                            .asGif()
                            .load(imageUrl)
                            .apply(requestOptions)
                            .override(imageWidth, imageHeight)
                            .addListener(new DrawableLoadListener(viewHolder))
                            .into(viewHolder.image);
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .apply(requestOptions)
                            .override(imageWidth, imageHeight)
                            .into(new CroppedBitmapTarget(screenHeight, imageWidth, imageHeight, viewHolder));
                }
            }

            String title = wallsPOJO.getName();
            viewHolder.title.setText(title);

            // Click action codes: 0 for icon and 아이콘, 1 for gif, 3 for any other category and 4
            // when categories is null; the icon and gif badges follow the same split.
            if (categories != null) {
                if (categories.equals("icon") || categories.equals("아이콘")) {
                    viewHolder.iconImage.setVisibility(View.VISIBLE);
                    viewHolder.gifImage.setVisibility(View.GONE);
                    viewHolder.card.setOnClickListener(new WallClickAction(this, wallsPOJO, viewHolder, 0));
                } else if (categories.equals("gif")) {
                    viewHolder.iconImage.setVisibility(View.GONE);
                    viewHolder.gifImage.setVisibility(View.VISIBLE);
                    viewHolder.card.setOnClickListener(new WallClickAction(this, wallsPOJO, viewHolder, 1));
                } else {
                    viewHolder.iconImage.setVisibility(View.GONE);
                    viewHolder.gifImage.setVisibility(View.GONE);
                    viewHolder.card.setOnClickListener(new WallClickAction(this, wallsPOJO, viewHolder, 3));
                }
            } else {
                viewHolder.iconImage.setVisibility(View.GONE);
                viewHolder.gifImage.setVisibility(View.GONE);
                viewHolder.card.setOnClickListener(new WallClickAction(this, wallsPOJO, viewHolder, 4));
            }

            // The heart image is set from the favorite state on every bind because holders are
            // reused across items.
            if (FavoritesStore.getInstance().isFavorite(wallsPOJO)) {
                viewHolder.heartImage.setImageResource(R.drawable.ic_menu_04_sel);
            } else {
                viewHolder.heartImage.setImageResource(R.drawable.ic_menu_04);
            }
            // The toggle receives the item, the position it was bound at and the heart view it
            // should update.
            viewHolder.heartImage.setOnClickListener(new FavoriteToggleListener(this, wallsPOJO, position, viewHolder.heartImage));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Ids -1 and -2 are reserved markers; every other id, including 0, is a wallpaper.
        if (items.get(position).getId() == -1) {
            return 0; // 로딩 아이템
        } else {
            if (items.get(position).getId() == -2) {
                return 2; // 광고 아이템
            } else {
                return 1; // 일반 월페이퍼 아이템
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the loading and ad marker entries.
        return items.size();
    }

}
