package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * One picture of a page's picture viewer request.
 */
public class JsonPicInfo {
}
