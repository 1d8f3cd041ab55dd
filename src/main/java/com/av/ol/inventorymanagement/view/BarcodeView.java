/*
 * Two flags gate the preview: startCamera opens the camera and surfaceCreated marks the surface
 * ready, and whichever comes second calls startPreview. Decoding runs one frame at a time:
 * startPreview arms a one-shot preview callback, and onPreviewFrame decodes that frame and re-arms
 * the callback when nothing was found. A found code is posted to the main thread and the result
 * handler is cleared. When autofocus is on and FOCUS_MODE_AUTO is the supported mode, a runnable
 * on the main handler calls autoFocus again and again.
 */
package com.av.ol.inventorymanagement.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Camera barcode scanner: shows the back camera's preview with a framing border and decodes
 * preview frames with ZXing until a code is found. The result goes to the {@link ResultHandler};
 * scanning then pauses until {@link #resumeCameraPreview(ResultHandler)} is called.
 */
@SuppressWarnings("deprecation")
public class BarcodeView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /**
     * Called on the main thread through mainHandler; after a call nothing more arrives until
     * resumeCameraPreview.
     */
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    /**
     * Delay between the end of one autofocus run and the start of the next, since each callback
     * schedules the following call.
     */
    private static final long AUTO_FOCUS_INTERVAL_MS = 1000L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SurfaceView surfaceView;
    private final BorderView borderView;

    private Camera camera;
    /**
     * Set only by the surface callbacks; startCamera checks it to decide whether the preview can
     * start yet.
     */
    private boolean surfaceReady = false;
    /**
     * True only after camera.startPreview succeeded; the autofocus runnable, resumeCameraPreview
     * and the re-arming in onPreviewFrame all check it.
     */
    private boolean previewing = false;
    private ResultHandler resultHandler;
    private List<BarcodeFormat> formats;
    private MultiFormatReader reader;
    private boolean autoFocus = true;
    private boolean flash = false;
    /**
     * With the default 0.1, a view ratio of 16:9 (about 1.78) rejects 4:3 sizes (about 1.33) but
     * accepts 1.78 sizes.
     */
    private float aspectTolerance = 0.1f;

    private final Runnable autoFocusRunnable = new Runnable() {
        @Override
        public void run() {
            // Does nothing once the preview stops or autofocus is turned off, which ends the loop
            // because no further run is scheduled.
            if (camera != null && previewing && autoFocus) {
                try {
                    camera.autoFocus(autoFocusCallback);
                } catch (RuntimeException e) {
                    // A refused autoFocus call is retried after the interval instead of ending the
                    // loop.
                    scheduleAutoFocus();
                }
            }
        }
    };

    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera focusedCamera) {
            // Reschedules whether focusing succeeded or not.
            scheduleAutoFocus();
        }
    };

    public BarcodeView(Context context) {
        this(context, null);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        borderView = new BorderView(context);
        addView(borderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Builds the reader at once, so onPreviewFrame never finds it null.
        setFormats(null);
    }

    /* SETTINGS */

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * A null or empty list scans every format ZXing reads.
     */
    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // The list is copied, so later changes to the caller's list don't alter the hints;
        // getFormats still returns the caller's own list.
        Collection<BarcodeFormat> possibleFormats = formats == null || formats.isEmpty()
                ? new ArrayList<>(java.util.Arrays.asList(BarcodeFormat.values()))
                : new ArrayList<>(formats);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, possibleFormats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader = new MultiFormatReader();
        reader.setHints(hints);
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setBorderColor(int borderColor) {
        borderView.setBorderColor(borderColor);
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
        // When not previewing, startPreview applies the mode later.
        if (camera != null && previewing) {
            applyFocusMode();
        }
    }

    /**
     * How far a camera preview size's aspect ratio may differ from the view's own when a preview
     * size is chosen.
     */
    public void setAspectTolerance(float aspectTolerance) {
        this.aspectTolerance = aspectTolerance;
    }

    public boolean getFlash() {
        // Reports the camera's actual mode, so a torch request on a camera without a torch reads
        // back as false. Without a camera the requested value is returned.
        if (camera != null) {
            try {
                return Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
            } catch (RuntimeException e) {
                return flash;
            }
        }
        return flash;
    }

    /**
     * Turns the torch on or off; without a camera or torch support the wish is kept for the next
     * start.
     */
    public void setFlash(boolean flash) {
        this.flash = flash;
        if (camera != null) {
            applyFlash();
        }
    }

    /* CAMERA */

    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            // Camera.open opens the first back-facing camera. A failure, or a device without such
            // a camera, leaves camera null, and a later call can try again.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        // If the surface isn't ready yet, surfaceCreated starts the preview instead.
        if (camera != null && surfaceReady) {
            startPreview();
        }
    }

    public void stopCamera() {
        mainHandler.removeCallbacks(autoFocusRunnable);
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Scans again after a result, reporting the next one to the given handler.
     */
    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        // Only re-arms while previewing; otherwise startPreview arms the callback when it next
        // starts.
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    private void startPreview() {
        try {
            Camera.Parameters parameters = camera.getParameters();
            // The size is set before camera.startPreview; when no size is chosen the camera keeps
            // its current one.
            Camera.Size size = getOptimalPreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
                camera.setParameters(parameters);
            }
            camera.setDisplayOrientation(getDisplayOrientation());
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            // Set before applyFocusMode because the autofocus runnable it posts does nothing while
            // previewing is false.
            previewing = true;
            applyFocusMode();
            applyFlash();
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // Any failure leaves the camera open but not previewing; the next surfaceChanged or
            // surfaceCreated retries.
            previewing = false;
        }
    }

    private void stopPreview() {
        if (camera != null && previewing) {
            try {
                camera.setOneShotPreviewCallback(null);
                camera.cancelAutoFocus();
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // the camera was already released by the system
            }
        }
        // Cleared even when the stop threw, so later starts don't assume a running preview.
        previewing = false;
    }

    private void applyFocusMode() {
        // A pending loop run is removed first, so switching modes never leaves two loops.
        mainHandler.removeCallbacks(autoFocusRunnable);
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus needs no loop. If autofocus is on but neither mode is supported, no
            // branch runs and no loop starts.
            if (autoFocus && focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            } else if (autoFocus && focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                camera.setParameters(parameters);
                // FOCUS_MODE_AUTO focuses once per autoFocus call, so the loop starts here right
                // away.
                mainHandler.post(autoFocusRunnable);
            } else if (!autoFocus) {
                camera.cancelAutoFocus();
            }
        } catch (RuntimeException ignored) {
            // focus mode is not supported by this camera
        }
    }

    private void scheduleAutoFocus() {
        mainHandler.postDelayed(autoFocusRunnable, AUTO_FOCUS_INTERVAL_MS);
    }

    private void applyFlash() {
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> flashModes = parameters.getSupportedFlashModes();
            // Without torch support the parameters stay untouched, while the flash field keeps the
            // request.
            if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                return;
            }
            parameters.setFlashMode(flash ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException ignored) {
            // the flash can't be set while the camera is busy
        }
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Combines the sensor orientation with the display rotation. Sensor 90 with rotation 0 gives
     * 90, with rotation 90 gives 0, and with rotation 270 gives (90 - 270 + 360) % 360 = 180.
     * Adding 360 keeps the result non-negative.
     */
    private int getDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager == null ? Surface.ROTATION_0 : windowManager.getDefaultDisplay().getRotation();
        int degrees;
        switch (rotation) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: degrees = 0;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * The supported size whose aspect ratio is within the tolerance of the view's and whose height
     * is nearest the view's; when none fits the ratio, the size with the nearest height.
     */
    private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        int width = getWidth();
        int height = getHeight();
        // Sizes are compared with the view in landscape terms, so in portrait a 1080 by 1920 view
        // counts as 1920 by 1080.
        if (isPortrait()) {
            int swap = width;
            width = height;
            height = swap;
        }
        // Before layout the view has no size, so the first supported size is taken.
        if (width == 0 || height == 0) {
            return sizes.get(0);
        }
        double targetRatio = (double) width / height;
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > aspectTolerance) continue;
            // Example: for a 1920 by 1080 target, 1280x720 and 1920x1080 both match the ratio, and
            // 1920x1080 wins with a height difference of 0 against 360.
            if (Math.abs(size.height - height) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - height);
            }
        }
        if (optimalSize == null) {
            // minDiff is still Double.MAX_VALUE here, so this pass picks the nearest height among
            // all sizes.
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - height) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - height);
                }
            }
        }
        return optimalSize;
    }

    /* SURFACE */

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null && !previewing) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Restarting recomputes the preview size and orientation for the new surface size.
        if (camera != null && holder.getSurface() != null) {
            stopPreview();
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // The camera stays open, and the next surfaceCreated starts the preview again.
        stopPreview();
    }

    /* DECODING */

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        // Returning here leaves the one-shot callback unarmed, so a paused view gets no further
        // frames until resumeCameraPreview.
        if (resultHandler == null || camera == null || data == null) {
            return;
        }
        Result result = null;
        try {
            Camera.Size size = frameCamera.getParameters().getPreviewSize();
            int width = size.width;
            int height = size.height;
            if (isPortrait()) {
                // Preview frames are not rotated by setDisplayOrientation, so in portrait the
                // luminance plane is turned to match the upright display and the dimensions are
                // swapped.
                data = rotateData(data, width, height);
                int swap = width;
                width = height;
                height = swap;
            }
            // The whole frame is decoded, not just the area inside the drawn border; only its
            // first width times height bytes are read as luminance.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | RuntimeException ignored) {
            // nothing readable in this frame
        } finally {
            // Reset after every attempt, found or not, so no state carries into the next frame.
            reader.reset();
        }

        if (result != null) {
            final Result finalResult = result;
            final ResultHandler handler = resultHandler;
            // The handler is cleared until resumeCameraPreview, so one code is reported once.
            resultHandler = null;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handler.handleResult(finalResult);
                }
            });
        } else if (camera != null && previewing) {
            // With no code found, asks for exactly one more frame, so frames never queue up for
            // decoding.
            camera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * Turns the luminance plane 90 degrees clockwise into an image that is height pixels wide.
     * With width 4 and height 2, pixel (0, 0) lands at index 0 * 2 + 2 - 0 - 1 = 1. Only the first
     * width times height bytes are written, and the rest of the copy stays zero.
     */
    private static byte[] rotateData(byte[] data, int width, int height) {
        byte[] rotated = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        return rotated;
    }

    /* BORDER */

    private static class BorderView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect frame = new Rect();

        BorderView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
            paint.setColor(Color.WHITE);
        }

        void setBorderColor(int color) {
            paint.setColor(color);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int width = getWidth();
            int height = getHeight();
            // The frame is three quarters of the width and never taller than it is wide: a 1080 by
            // 1920 view gives an 810 square from (135, 555) to (945, 1365).
            int frameWidth = width * 3 / 4;
            int frameHeight = Math.min(height * 3 / 4, frameWidth);
            frame.set((width - frameWidth) / 2, (height - frameHeight) / 2,
                    (width + frameWidth) / 2, (height + frameHeight) / 2);
            canvas.drawRect(frame, paint);
        }
    }
}
