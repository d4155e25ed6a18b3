package net.dravator.jssdk;

/**
 * What a web page asks to share through the JS bridge.
 */
public class JsShare {
}
