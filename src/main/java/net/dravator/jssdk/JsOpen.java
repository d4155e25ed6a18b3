package net.dravator.jssdk;

/**
 * What a web page asks for when it opens a new window through the JS bridge.
 */
public class JsOpen {
}
