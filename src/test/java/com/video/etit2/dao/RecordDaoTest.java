package com.video.etit2.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.video.etit2.entitys.VideoHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordDaoTest {

    @Test
    public void queriesByTypeNewestFirstRenamesAndDeletes() {
        RecordDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao();
        int[] ids = new int[3];
        for (int i = 0; i < 3; i++) {
            VideoHistoryEntity e = new VideoHistoryEntity();
            e.video_name = "v" + i + ".mp4";
            e.type = i == 1 ? 1 : 0;
            ids[i] = (int) dao.insert(e);
        }
        List<VideoHistoryEntity> works = dao.queryAll(0);
        assertEquals(2, works.size());
        assertEquals("v2.mp4", works.get(0).video_name);
        assertEquals("v0.mp4", works.get(1).video_name);
        assertEquals(1, dao.queryAll(1).size());
        VideoHistoryEntity e = dao.queryById(ids[0]);
        e.setVideo_name("new.mp4");
        dao.update(e);
        assertEquals("new.mp4", dao.queryById(ids[0]).video_name);
        dao.delete(e);
        assertNull(dao.queryById(ids[0]));
        assertEquals(1, dao.queryAll(0).size());
    }
}
