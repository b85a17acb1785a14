/*
 * Receives upload outcomes: progress as a 0–100 percent, success with the request and result or
 * with a path list, or failure without detail.
 */
package com.video.etit2.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.List;

public interface OssUploadListener {
    void success(PutObjectRequest request, PutObjectResult result);

    void success(List<String> pathList);

    void failure();

    void progress(int progress);
}
