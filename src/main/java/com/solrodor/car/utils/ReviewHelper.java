package com.solrodor.car.utils;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/** Play In-App Review: asks for the review flow and launches it; onDone runs once it ends or fails. */
public final class ReviewHelper {

    private ReviewHelper() {
    }

    public static void requestReview(Activity activity, Runnable onDone) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful() && !activity.isFinishing()) {
                manager.launchReviewFlow(activity, request.getResult()).addOnCompleteListener(flow -> onDone.run());
            } else {
                onDone.run();
            }
        });
    }
}
