/*
 * Streams an HTTP response body into a file and reports progress through abstract callbacks that a
 * subclass fills in. Each instance subscribes itself to ProgressEvent on the default RxBus when it
 * is built, through a DownloadSubscriber that wraps it. writeResponseToFile calls onProgress for
 * every chunk and onComplete after the copy; onStart, onSuccess and onFailure are not called from
 * this class.
 */
package com.selvenor.download;

import com.selvenor.util.RxBus;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base for a download callback. Subclasses get a progress call for each chunk written and
 * onComplete once the stream has been fully copied.
 */
public abstract class DownloadCallback<T> {

    /*存储的文件夹路径*/
    private String directory;
    /*存储的文件名字*/
    private String fileName;

    Long startTime;

    /**
     * Subscribes to ProgressEvent on the bus during construction, so every instance is already
     * listening before any download starts.
     */
    public DownloadCallback(String directory, String fileName) {
        this.directory = directory;
        this.fileName = fileName;
        register();
    }

    /**
     * Copies the body to directory/fileName in 2048-byte chunks and reports the running byte count
     * after each chunk. Returns the file, or null if an I/O error occurs.
     */
    public File writeResponseToFile(ResponseBody responseBody, final String url) {
        // Progress is the running total, so with full 2048-byte reads a 5000-byte body reports
        // 2048, 4096 and 5000; a read may return fewer bytes, so the number of calls can vary.
        int BUFFER_SIZE = 2048;
        // contentLength is -1 when the server sends no length, and that value reaches onProgress
        // as total unchanged.
        long total = responseBody.contentLength();
        long progress = 0;
        byte[] buf = new byte[BUFFER_SIZE];
        int len = 0;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = responseBody.byteStream();
            final String fileDir = directory;
            File dir = new File(fileDir);
            if (!dir.exists()) {
                // Missing parent folders are created. An existing file with the same name is
                // overwritten.
                dir.mkdirs();
            }
            //文件
            final File file = new File(dir, fileName);
            fos = new FileOutputStream(file);

            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                progress += len;
                onProgress(progress, total, url);
            }
            fos.flush();
            // Reached only after a full copy, so onComplete is never called when an error occurs.
            onComplete();
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Close failures are swallowed, so they cannot replace the file already returned or
            // the null result.
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Each call wraps this callback in a new DownloadSubscriber and subscribes it to ProgressEvent
     * on the default bus.
     */
    public void register() {
        DownloadSubscriber downloadSubscriber = new DownloadSubscriber(this);
        RxBus.getDefault().subscribe(ProgressEvent.class, downloadSubscriber);
    }

    public void unregister() {
        RxBus.getDefault().unregister(startTime);
    }

    public abstract void onStart();

    public abstract void onProgress(long prog, long total, String url);

    public abstract void onSuccess(T file);

    public abstract void onFailure(Throwable e);

    public abstract void onComplete();
}
