/*
 * Animator listener that sets its view to GONE when the animation ends, so a view that has faded
 * out stops taking layout space and touches.
 */
package com.quarirex.presentation.ui.view.services;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.NonNull;

public final class HideViewOnAnimationEnd extends AnimatorListenerAdapter {
    final View targetView;

    HideViewOnAnimationEnd(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        targetView.setVisibility(View.GONE);
    }
}
