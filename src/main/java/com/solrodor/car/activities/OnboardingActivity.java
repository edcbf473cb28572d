/*
 * Runs the first-launch walkthrough in a ViewPager2. One click handler on btnNext picks its action
 * from the current page: it advances one page, requests an in-app review on the rating page, or
 * shows the interstitial and then opens the main screen. onPageSelected keeps the dots, the button
 * labels and the swipe lock in step with the page. goToMain stores a shared-preferences flag
 * before it launches MainActivity and closes this screen.
 */
package com.solrodor.car.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.solrodor.car.MainActivity;
import com.solrodor.car.R;
import com.solrodor.car.adapters.OnboardingAdapter;
import com.solrodor.car.ads.AdManager;
import com.solrodor.car.ads.AdPlacement;
import com.solrodor.car.ads.NoAppOpenAd;
import com.solrodor.car.utils.ReviewHelper;

/**
 * Onboarding flow — 5 pages with a rating prompt on the 4th page.
 *
 * Flow:
 *   Pages 0–2  : Educational content (swipeable)
 *   Page 3     : Educational content + "Continue" button (swiping disabled)
 *                → taps Continue → in-app review request
 *                → when it finishes → page 4
 *   Page 4     : Final content → "Get Started" → MainActivity
 *
 * Ads:
 *   Interstitial — shown on "Get Started" before opening the app
 */
public class OnboardingActivity extends BaseActivity implements NoAppOpenAd {

    /**
     * Page index of the rating page. It is passed to the adapter and also drives the swipe lock,
     * the Continue label and the skip target.
     */
    private static final int PICKER_POSITION = 3;
    /**
     * Sets how many dots are drawn and which index counts as the last page in the click handler
     * and in updateButtons.
     */
    private final int pageCount = 5;

    private ViewPager2 viewPager;
    private LinearLayout dotsLayout;
    private MaterialButton btnNext;
    private TextView btnSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onboarding);

        // Prepare the post-onboarding interstitial so it shows instantly on Get Started
        AdManager.getInstance(this).prepare(AdPlacement.ONBOARDING_DONE);

        viewPager = findViewById(R.id.viewPager);
        dotsLayout = findViewById(R.id.dotsIndicator);
        btnNext = findViewById(R.id.btnNext);
        btnSkip = findViewById(R.id.btnSkip);

        OnboardingAdapter adapter = getOnboardingAdapter();
        viewPager.setAdapter(adapter);

        // Fade + scale transition
        viewPager.setPageTransformer((page, position) -> {
            float absPos = Math.abs(position);
            page.setAlpha(1 - absPos);
            float scale = 0.85f + (1 - absPos) * 0.15f;
            page.setScaleY(scale);
            page.setScaleX(scale);
        });

        // Sets the dots and labels for page 0 directly, before any page change has been reported.
        setupDots(0);
        updateButtons(0);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setupDots(position);
                updateButtons(position);
                // Lock swiping on the rating page — button triggers it
                viewPager.setUserInputEnabled(position != PICKER_POSITION);
            }
        });

        // current is read once per tap, so each branch works from the page the user was on when
        // they tapped.
        btnNext.setOnClickListener(v -> {
            int current = viewPager.getCurrentItem();
            if (current == PICKER_POSITION) {
                // Rating page → show in-app review dialog before advancing
                btnNext.setEnabled(false);
                ReviewHelper.requestReview(this, () -> {
                    btnNext.setEnabled(true);
                    viewPager.setCurrentItem(current + 1); // Continue anyway after dialog
                });
            } else if (current < pageCount - 1) {
                // Pages below the rating page and the page after it advance one step here; only
                // the last page falls through to the else branch.
                viewPager.setCurrentItem(current + 1);
            } else {
                // Last page → "Get Started" → show interstitial before app opens
                btnNext.setEnabled(false);
                AdManager.getInstance(this).showInterstitial(
                        this, AdPlacement.ONBOARDING_DONE, this::goToMain);
            }
        });

        btnSkip.setOnClickListener(v -> {
            // Skipping from an early page lands on the rating page rather than leaving, so the
            // review prompt is still reached.
            if (viewPager.getCurrentItem() < PICKER_POSITION) {
                // Jump straight to the rating page
                viewPager.setCurrentItem(PICKER_POSITION);
            } else {
                // Already on/past rating page → go to main
                goToMain();
            }
        });
    }

    /**
     * Picks the button label from the page: Get Started on the last page, Continue on the rating
     * page and Next elsewhere. Skip is INVISIBLE on the rating page and the last page, so it keeps
     * its space and the layout does not shift.
     */
    private void updateButtons(int page) {
        int lastPage = pageCount - 1;
        if (page == lastPage) {
            btnNext.setText(R.string.get_started);
            btnSkip.setVisibility(View.INVISIBLE);
        } else if (page == PICKER_POSITION) {
            btnNext.setText(R.string.continue_label);
            btnSkip.setVisibility(View.INVISIBLE);
        } else {
            btnNext.setText(R.string.next);
            btnSkip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds four-entry image, title and description arrays from resources and passes them to
     * OnboardingAdapter together with PICKER_POSITION.
     */
    private OnboardingAdapter getOnboardingAdapter() {
        int[] images = {R.drawable.onbording1, R.drawable.onbording2, R.drawable.onbording3, R.drawable.onbording4};
        String[] titles = {
                getString(R.string.onboarding_title_1),
                getString(R.string.onboarding_title_2),
                getString(R.string.onboarding_title_3),
                getString(R.string.onboarding_title_4),
        };
        String[] descs = {
                getString(R.string.onboarding_desc_1),
                getString(R.string.onboarding_desc_2),
                getString(R.string.onboarding_desc_3),
                getString(R.string.onboarding_desc_4),
        };
        return new OnboardingAdapter(images, titles, descs, PICKER_POSITION);
    }

    /**
     * Rebuilds all pageCount dots on every call by clearing the layout and adding new ImageViews,
     * with the active drawable at index current. The margins of 8 are pixels, not dp.
     */
    private void setupDots(int current) {
        dotsLayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(this);
            dot.setImageResource(i == current ? R.drawable.dot_active : R.drawable.dot_inactive);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            dotsLayout.addView(dot, params);
        }
    }

    /**
     * Reached from the interstitial callback on the last page and directly from Skip. apply writes
     * the onboarding_seen flag in the background, and finish removes this screen so Back does not
     * return to it.
     */
    private void goToMain() {
        SharedPreferences prefs = getSharedPreferences("app_settings", MODE_PRIVATE);
        prefs.edit().putBoolean("onboarding_seen", true).apply();

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
