/*
 * Animator update listener that copies the progress of the owning Drawable2's animator into its
 * composition layer on each animation update.
 */
package app.ui;

import android.animation.ValueAnimator;

/**
 * 绘图动画更新器.
 * 实现 ValueAnimator.AnimatorUpdateListener 接口，在动画更新时
 * 把宿主 Drawable2 的动画进度传给其图层.
 */
public class DrawableAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
	
	// 宿主Drawable2引用，动画更新时从中读取进度
	final Drawable2 drawableOwner;

	DrawableAnimatorUpdater(final Drawable2 owner) {
		drawableOwner = owner;
	}

	@Override
	public void onAnimationUpdate(final ValueAnimator animation) {
		// When there is no layer, the update is skipped rather than throwing.
		if (drawableOwner.compositionLayer != null) {
			drawableOwner.compositionLayer.setProgress(drawableOwner.animator.getAnimatedProgress());
		}
	}
}
