package cn.eltetor;

/**
 * What a screen's presenter is, for the base screens that are typed by their presenter.
 */
public interface PresenterBase {
}
