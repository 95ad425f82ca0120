/*
 * Handles the end of a PixelCopy into the bitmap given at construction. On success (result 0,
 * PixelCopy.SUCCESS) the bitmap goes to VideoChatFragment.processFrame, and this listener does not
 * recycle it. On failure the code is logged, the bitmap is recycled, and a new capture is
 * scheduled after the fragment's capture delay.
 */
package com.welsatia.ui.fragments.videochat;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.PixelCopy;

public final class PixelCopyFinishedListener implements PixelCopy.OnPixelCopyFinishedListener {
  public final VideoChatFragment fragment;

  public final Bitmap bitmap;

  public PixelCopyFinishedListener(VideoChatFragment fragment, Bitmap bitmap) {
    this.fragment = fragment;
    this.bitmap = bitmap;
  }

  @Override
  public final void onPixelCopyFinished(int result) {
    if (result == 0) {
      VideoChatFragment.processFrame(fragment, bitmap);
    } else {
      Log.e("FaceDetect", "PixelCopy failed: " + result);
      // After this call the failed frame's bitmap is freed and must not be touched again.
      bitmap.recycle();
      // Retry the capture later unless detection has been stopped
      if (!VideoChatFragment.isDetectionStopped(fragment) && !VideoChatFragment.isFragmentDestroyed(fragment)) {
        VideoChatFragment.scheduleFrameCapture(fragment, VideoChatFragment.getCaptureDelay(fragment));
      }
    }
  }
}
