/*
 * Holds a status string and a result URL behind read-only getters; nothing here assigns either
 * field.
 */
package com.video.etit2.entitys;

public class AnimResult {
    private String status;
    private String resultUrl;

    public String getStatus() {
        return status;
    }

    public String getResultUrl() {
        return resultUrl;
    }
}
