package cn.eltetor;

import com.dravator.xinhuasdk.widget.webview.entity.JsonPicInfo;

import java.util.List;

/**
 * What a page asks of the app through the JS bridge, and the payloads of the bridge.
 */
public interface JsBridgeCallback {

    void refreshComment();

    void openNews(String url);

    void openLink(String url);

    void openVideo(String url);

    void openAudio(String url);

    void openLive(String url);

    void showConfirmDialog(DialogInfo dialogInfo);

    void callPhone(String phoneNumber);

    void setPageInfo(PageInfo pageInfo);

    void share(JsonShareInfo shareInfo);

    void chooseImage(ChooseImageInfo chooseImageInfo);

    void playVideo(VideoLayoutInfo videoLayoutInfo);

    void pauseVideo();

    void pauseVideoByUrl(String url);

    void openUserHome(String uid);

    void showPictures(int index, List<JsonPicInfo> jsonPicInfoList);

    void closePage();

    void openPage(String url);

    void subscribeGroups(String groupIds);

    void goBack();

    void reloadPage();

    void login();

    /** A confirm dialog the page asks for, with the action sent back for each button. */
    class DialogInfo {
        public String title;
        public String confirmText;
        public String cancelText;
        public String confirmAction;
        public String cancelAction;

        public String getTitle() {
            return title;
        }

        public String getConfirmText() {
            return confirmText;
        }

        public String getCancelText() {
            return cancelText;
        }

        public String getConfirmAction() {
            return confirmAction;
        }

        public String getCancelAction() {
            return cancelAction;
        }
    }

    /** What the page says about itself. */
    class PageInfo {
    }

    /** Where in the page a video plays, and what. */
    class VideoLayoutInfo {
        public float top;
        public float left;
        public float width;
        public float height;
        public String coverUrl;
        public String url;

        public float getTop() {
            return top;
        }

        public float getLeft() {
            return left;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    /** The action of the confirm dialog's button, sent to the page. */
    class ConfirmParams {
        public String value;

        public void setValue(String value) {
            this.value = value;
        }
    }

    /** The reading state of a news read aloud, sent to the page. */
    class ReadNewsStatus {
        public String status;

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /** The pictures the user chose, sent to the page. */
    class ChooseImageParams {
        public List<String> imgDatas;

        public void setImgDatas(List<String> imgDatas) {
            this.imgDatas = imgDatas;
        }
    }
}
