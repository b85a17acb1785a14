/*
 * Room entity for one history row. It holds a name, a path and time, size and duration strings
 * (all free-form text), plus an int type read straight from its public field.
 */
package com.video.etit2.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 历史记录：type 0 为我的作品，1 为视频处理结果。
 */
@Entity
public class VideoHistoryEntity {
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String video_name;
    public String path;
    public String time;
    public String size;
    public String duration;
    /**
     * Has no getter or setter, so callers and Room use the public field directly.
     */
    public int type;

    public int getId() {
        return id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return time;
    }

    public String getSize() {
        return size;
    }

    public String getDuration() {
        return duration;
    }
}
