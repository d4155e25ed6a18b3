/*
 * ARouter provider contract whose single method passes a Context, a topic id and name, a publish
 * type, a publish date and an isOpenLive flag.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ReporterConnectService extends IProvider {

  void connectReporter(Context context,
                       String topicId,
                       String topicName,
                       String publishType,
                       String publishDate,
                       boolean isOpenLive);
}
