package cn.eltetor;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that pop up while a video plays, looked up by the video's address (or its MD5).
 * Each caller gets its own list, since players clear theirs when playback ends.
 */
public class VideoActivityRepository {

    public interface Callback {
        void onLoaded(List<VideoActivityBean> activities);
    }

    private static final VideoActivityRepository INSTANCE = new VideoActivityRepository();

    private final List<VideoActivityBean> activities = new ArrayList<>();

    public static VideoActivityRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Hands the callback the known activities of the video at videoUrl.
     */
    public void loadActivities(String contentId, String videoUrl, Callback callback) {
        List<VideoActivityBean> matched = new ArrayList<>();
        if (!TextUtils.isEmpty(videoUrl)) {
            String md5 = EncryptUtils.encryptMD5ToString(videoUrl);
            synchronized (activities) {
                for (VideoActivityBean bean : activities) {
                    if (TextUtils.equals(videoUrl, bean.getVideoUrl()) || md5.equalsIgnoreCase(String.valueOf(bean.getVideoUrlMd5()))) {
                        matched.add(bean);
                    }
                }
            }
        }
        if (callback != null) {
            callback.onLoaded(matched);
        }
    }
}
