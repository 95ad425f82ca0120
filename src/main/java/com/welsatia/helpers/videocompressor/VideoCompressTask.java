/*
 * Compresses a video file from a source path to a destination path on a background thread through
 * the shared VideoController. It reports the start, progress, success and failure to an optional
 * callback.
 */
package com.welsatia.helpers.videocompressor;

import android.os.AsyncTask;

import callbacks.VideoCompressionCallback;

public final class VideoCompressTask extends AsyncTask {
    /**
     * May be null. Each callback method then returns without notifying anyone.
     */
    VideoCompressionCallback listener;
    private int quality;

    public VideoCompressTask(VideoCompressionCallback videoCompressionCallback, int quality) {
        listener = videoCompressionCallback;
        this.quality = quality;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        boolean compress;
        VideoController controller = VideoController.getInstance();

        // params[0] is the source path, params[1] the destination path
        String[] strings = (String[]) params;
        String sourcePath;
        String destinationPath;
        sourcePath = strings[0];
        destinationPath = strings[1];
        CompressionProgressListener progressListener = new CompressionProgressListener(this);
        // The Boolean outcome is boxed into the returned Object and handed to onPostExecute on the
        // main thread.
        compress = controller.compressVideo(sourcePath, destinationPath, quality, progressListener);
        return compress;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Boolean result = (Boolean) obj;
        super.onPostExecute(result);
        if (listener == null) {
            return;
        }
        // The result must be a non-null Boolean. True routes to onSuccess and false routes to
        // onFailure.
        if (result.booleanValue()) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        if (listener == null) {
            return;
        }
        listener.onStart();
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {
        // Published values must be a Float array, and only the first element is forwarded as the
        // progress value.
        Float[] progress = (Float[]) values;
        super.onProgressUpdate(progress);
        if (listener == null) {
            return;
        }
        listener.onProgress(progress[0]);
    }
}
