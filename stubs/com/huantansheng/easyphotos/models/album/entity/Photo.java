// Stand-in for the EasyPhotos picker library: one picked file.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;
    public long size;

    public Photo(String path, long size) {
        this.path = path;
        this.size = size;
    }
}
