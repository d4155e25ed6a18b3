package cn.eltetor;

/**
 * A page that shows a request's progress: it ends the loading indicator and learns whether the
 * list has more pages.
 */
public interface LoadingView {

    void noMoreData(boolean noMoreData);

    void hideLoading();
}
