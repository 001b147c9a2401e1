/*
 * Plays a bundled onboarding video on the plan-generation TextureView. It sizes the view to the
 * screen width while keeping room for the text block below. onViewCreated opens the raw video,
 * reads its dimensions, derives a target size from the display metrics and hands it to
 * applyVideoTransform. Once the surface exists, the MediaPlayer is loaded and prepared
 * asynchronously, and PlayerPreparedListener starts playback together with the shared AnimatorSet.
 * onUnbind releases the player and closes the descriptor. Helpers such as
 * DelayedNavigationListener report completion through listener.
 */
package app.plangeneration;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;

import app.storage.JsonUtils;

import viewbinding.PlanGenerationBinding;

import androidx.viewbinding.ViewBinding;

import java.io.FileDescriptor;

import kotlin.jvm.internal.Intrinsics;

import reporting.ErrorReporter;

import util.MathUtils;

import verv.health.fitness.workout.weight.loss.R;

public final class OnboardingVideoView extends BasePresenter<PlanGenerationBinding> implements TextureView.SurfaceTextureListener {
    /**
     * PlayerPreparedListener starts this together with the video. This class only creates it.
     */
    public final AnimatorSet animator;
    public final OnboardingVideoListener listener;
    /**
     * Opened in onViewCreated and closed in onUnbind. Every reader throws the
     * uninitialized-property exception while it is null, which happens when opening the raw
     * resource failed.
     */
    public AssetFileDescriptor videoDescriptor;
    /**
     * Null until onViewCreated. It is loaded with the video in onSurfaceTextureAvailable and
     * released in onUnbind.
     */
    public MediaPlayer player;

    public interface OnboardingVideoListener {
        void onVideoFinished();
    }

    /**
     * The screen acts as the finish listener, so PlanGenerationScreen must implement
     * OnboardingVideoListener. OnboardingStepBinding.INSTANCE is passed as the base class's
     * binding factory.
     */
    public OnboardingVideoView(PlanGenerationScreen listener, AppViewAccessor viewAccessor) {
        super(viewAccessor, OnboardingStepBinding.INSTANCE);
        Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
        this.listener = listener;
        this.animator = new AnimatorSet();
    }

    @Override // app.mvp.BasePresenter
    public final void onViewCreated(PlanGenerationBinding viewBinding) {
        PlanGenerationBinding binding = (PlanGenerationBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        // Setting the listener here makes onSurfaceTextureAvailable the point where the player
        // gets its surface and starts preparing.
        binding.textureView.setSurfaceTextureListener(this);
        TextureView textureView = binding.textureView;
        this.player = new MediaPlayer();
        // A failed open is only logged and videoDescriptor stays null. The sizing block below then
        // throws on its first read and logs updateTextureView, so the view keeps its layout size.
        try {
            AssetFileDescriptor fd = MathUtils.getResources(binding).openRawResourceFd(R.raw.onboarding);
            Intrinsics.checkNotNullExpressionValue(fd, "viewBinding.resources.op\u2026ourceFd(R.raw.onboarding)");
            this.videoDescriptor = fd;
        } catch (Exception e) {
            Log.e(JsonUtils.simpleNameOf(this), "onInflated", e);
        }
        Intrinsics.checkNotNullExpressionValue(textureView, "viewBinding.textureView");
        try {
            // Metadata keys 18 and 19 are the library's video width and height constants, and a
            // missing value defaults to 1. applyVideoTransform repeats the same reading.
            MediaMetadataRetriever mediaRetriever = new MediaMetadataRetriever();
            AssetFileDescriptor assetFileDescriptor = this.videoDescriptor;
            if (assetFileDescriptor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileDescriptor");
                throw null;
            }
            FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
            AssetFileDescriptor assetFileDescriptor2 = this.videoDescriptor;
            if (assetFileDescriptor2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileDescriptor");
                throw null;
            }
            long startOffset = assetFileDescriptor2.getStartOffset();
            AssetFileDescriptor assetFileDescriptor3 = this.videoDescriptor;
            if (assetFileDescriptor3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileDescriptor");
                throw null;
            }
            mediaRetriever.setDataSource(fileDescriptor, startOffset, assetFileDescriptor3.getLength());
            String extractMetadata = mediaRetriever.extractMetadata(19);
            float f = 1.0f;
            float parseFloat = extractMetadata != null ? Float.parseFloat(extractMetadata) : 1.0f;
            String extractMetadata2 = mediaRetriever.extractMetadata(18);
            if (extractMetadata2 != null) {
                f = Float.parseFloat(extractMetadata2);
            }
            mediaRetriever.release();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = null;
            Activity activity = this.viewAccessor.getActivity();
            if (activity != null) {
                windowManager = activity.getWindowManager();
            }
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(displayMetrics);
                }
            }
            // Worked example: a 1080 by 2340 display and a 720 by 1280 video give f3 = 1.5. The
            // scaled video height f4 is then 1920, which leaves f5 = 420 pixels below the video.
            float f2 = displayMetrics.widthPixels;
            float f3 = f2 / f;
            float f4 = f3 * parseFloat;
            float f5 = displayMetrics.heightPixels - f4;
            float val = textureView.getResources().getDimension(R.dimen.generationPlanTextBlockHeight);
            // If the space left is smaller than the text block, the video height shrinks by the
            // shortfall. With a 500-pixel block the height becomes 1920 - (500 - 420) = 1840, so
            // the block fits exactly. Otherwise the full 1920 is kept. Floats are truncated to
            // int.
            if (f5 < val) {
                applyVideoTransform(textureView, (int) f2, (int) (f4 - (val - f5)));
            } else {
                applyVideoTransform(textureView, (int) f2, (int) f4);
            }
        } catch (Exception e2) {
            Log.e(JsonUtils.simpleNameOf(this), "updateTextureView", e2);
        }
    }

    @Override // app.mvp.BasePresenter
    public final void onUnbind(PlanGenerationBinding viewBinding) {
        PlanGenerationBinding binding = (PlanGenerationBinding) viewBinding;
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        AssetFileDescriptor assetFileDescriptor = this.videoDescriptor;
        if (assetFileDescriptor != null) {
            try {
                assetFileDescriptor.close();
            } catch (Exception e) {
                Log.e(JsonUtils.simpleNameOf(this), "onUnbind", e);
            }
        }
    }

    /**
     * Fits the video into a view of i by i2 pixels. It re-reads the video width (f3) and height
     * (parseFloat), then picks a pair of scale factors by comparing each dimension with the
     * target. Finally it sets the TextureView transform and resizes the view to exactly i by i2.
     */
    public final void applyVideoTransform(TextureView textureView, int i, int i2) {
        float f = 1.0f;
        float f2;
        MediaMetadataRetriever mediaRetriever = new MediaMetadataRetriever();
        AssetFileDescriptor assetFileDescriptor = this.videoDescriptor;
        if (assetFileDescriptor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileDescriptor");
            throw null;
        }
        FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
        AssetFileDescriptor assetFileDescriptor2 = this.videoDescriptor;
        if (assetFileDescriptor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileDescriptor");
            throw null;
        }
        long startOffset = assetFileDescriptor2.getStartOffset();
        AssetFileDescriptor assetFileDescriptor3 = this.videoDescriptor;
        if (assetFileDescriptor3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileDescriptor");
            throw null;
        }
        mediaRetriever.setDataSource(fileDescriptor, startOffset, assetFileDescriptor3.getLength());
        String extractMetadata = mediaRetriever.extractMetadata(19);
        float f3 = 1.0f;
        float parseFloat = extractMetadata != null ? Float.parseFloat(extractMetadata) : 1.0f;
        String extractMetadata2 = mediaRetriever.extractMetadata(18);
        if (extractMetadata2 != null) {
            f3 = Float.parseFloat(extractMetadata2);
        }
        try {
            mediaRetriever.release();
        } catch (Exception e) {
            Log.e(JsonUtils.simpleNameOf(this), "applyVideoTransform", e);
        }
        float f4 = i;
        // If the video is larger than the target in both dimensions, f and f2 are the
        // video-to-target width and height ratios. If it is smaller in both, f = i2 / height and
        // f2 = i / width. When the target is only wider, the relative stretch goes into f2 with f
        // at 1. When it is only taller, the stretch goes into f with f2 at 1. The remaining cases
        // leave both at 1.
        if (f3 > f4 && parseFloat > i2) {
            f = f3 / f4;
            f2 = parseFloat / i2;
        } else if (f3 < f4 && parseFloat < i2) {
            f = i2 / parseFloat;
            f2 = f4 / f3;
        } else if (f4 > f3) {
            f2 = f4 / f3 / (i2 / parseFloat);
        } else if (i2 > parseFloat) {
            f2 = 1.0f;
            f = i2 / parseFloat / (f4 / f3);
        } else {
            f2 = 1.0f;
        }
        // f8 is f divided by itself, so the horizontal scale is 1 for any finite nonzero f and
        // only the vertical scale f2 / f varies. Example: a 1080 by 1840 target with a 720 by 1280
        // video is smaller in both dimensions. That gives f = 1.4375, f2 = 1.5 and a vertical
        // scale of about 1.043.
        float f8 = f / f;
        float f9 = f2 / f;
        Matrix txform = new Matrix();
        float f10 = i2;
        // The pivot is the bottom-right corner (i, i2), so vertical stretching extends upward from
        // the bottom edge.
        txform.setScale(f8, f9, f4, f10);
        textureView.setTransform(txform);
        // Fresh ConstraintLayout params fix the view at i by i2 pixels and carry no constraints
        // from the layout file.
        textureView.setLayoutParams(new ConstraintLayout.LayoutParams(i, i2));
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        Surface videoSurface = new Surface(surfaceTexture);
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                AssetFileDescriptor assetFileDescriptor = this.videoDescriptor;
                if (assetFileDescriptor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileDescriptor");
                    throw null;
                }
                FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
                AssetFileDescriptor assetFileDescriptor2 = this.videoDescriptor;
                if (assetFileDescriptor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileDescriptor");
                    throw null;
                }
                long startOffset = assetFileDescriptor2.getStartOffset();
                AssetFileDescriptor assetFileDescriptor3 = this.videoDescriptor;
                if (assetFileDescriptor3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileDescriptor");
                    throw null;
                }
                // Offset and length are passed because a raw-resource descriptor covers only a
                // slice of a larger file. Passing just the descriptor would read from the start of
                // that file.
                mediaPlayer.setDataSource(fileDescriptor, startOffset, assetFileDescriptor3.getLength());
            }
            MediaPlayer mediaPlayer2 = this.player;
            if (mediaPlayer2 != null) {
                mediaPlayer2.setSurface(videoSurface);
            }
            MediaPlayer player = this.player;
            if (player != null) {
                player.setLooping(false);
            }
            MediaPlayer player2 = this.player;
            if (player2 != null) {
                player2.prepareAsync();
            }
            MediaPlayer player3 = this.player;
            if (player3 != null) {
                player3.setOnPreparedListener(new PlayerPreparedListener(this));
            }
        } catch (Exception e) {
            ErrorReporter reporter = ErrorReporter.INSTANCE;
            ErrorReporter.report(e);
        }
        videoSurface.release();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        // Returning true leaves the SurfaceTexture for the view to release instead of this class.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
    }
}
