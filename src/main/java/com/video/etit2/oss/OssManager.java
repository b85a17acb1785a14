/*
 * Uploads one local file per call as an object under the caller's key, and reports progress,
 * success or failure to an OssUploadListener. Each call builds a new OSSClient from the current
 * system properties, falling back to the literal defaults when a property is absent. It then
 * starts an asynchronous put that returns before the upload finishes.
 */
package com.video.etit2.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.Utils;

/**
 * Uploads files to the object store. Endpoint, bucket and keys are settings (System properties
 * vtb.oss.endpoint, vtb.oss.bucket, vtb.oss.keyId, vtb.oss.keySecret), read on every upload.
 */
public class OssManager {

    /**
     * Eagerly created single instance; the class keeps no other state, so all work happens per
     * call.
     */
    private static final OssManager instance = new OssManager();

    public static OssManager getInstance() {
        return instance;
    }

    public void updatePictureFileToIjjStatic(String localPath, String objectKey, final OssUploadListener listener) {
        OSSClient oss = new OSSClient(Utils.getApp(), System.getProperty("vtb.oss.endpoint", "http://127.0.0.1:8091"),
                new OSSPlainTextAKSKCredentialProvider(System.getProperty("vtb.oss.keyId", "standin"),
                        System.getProperty("vtb.oss.keySecret", "standin")));
        PutObjectRequest put = new PutObjectRequest(System.getProperty("vtb.oss.bucket", "media"), objectKey, localPath);
        // Converts bytes into a whole percent. For example, 512 of 2048 bytes gives 25. The
        // totalSize check avoids division by zero, and multiplying before dividing keeps integer
        // precision.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (totalSize > 0) listener.progress((int) (currentSize * 100 / totalSize));
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                listener.success(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Both exception arguments are dropped, so the listener learns only that the
                // upload failed.
                listener.failure();
            }
        });
    }
}
