/*
 * Copies the extras of TopicDetailActivity's launching Intent into its matching fields. inject
 * first fetches the serialization service and casts the target. It then reads each key from the
 * intent extras. A field keeps its current value when the extras are absent, the key is missing,
 * or the stored value reads back as null.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TopicDetailActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type, or a null target, stops injection with an IllegalStateException
    // instead of being skipped.
    val substitute = target as? TopicDetailActivity ?: throw IllegalStateException("The target that needs to be injected must be TopicDetailActivity, please check your code!") 
    substitute?.let{
      // String keys follow one pattern. Null extras hit the elvis, and a missing key makes run
      // return the current value. A key holding null or a non-String makes getString return null,
      // which the elvis turns back into the current value. So these fields are never set to null
      // here.
      substitute.contentId = substitute?.intent?.extras?.run {
        if (this.containsKey("contentId")) {
          this.getString("contentId")
        }
        else {
          substitute.contentId
        }
      } ?: substitute.contentId
      substitute.topicContentId = substitute?.intent?.extras?.run {
        if (this.containsKey("topicContentId")) {
          this.getString("topicContentId")
        }
        else {
          substitute.topicContentId
        }
      } ?: substitute.topicContentId
      substitute.detailJsonPath = substitute?.intent?.extras?.run {
        if (this.containsKey("detailJsonPath")) {
          this.getString("detailJsonPath")
        }
        else {
          substitute.detailJsonPath
        }
      } ?: substitute.detailJsonPath
      // Int keys pass the current value as getInt's default, so with no "isChild" extra the field
      // stays at its initial -1.
      substitute.isChild = substitute?.intent?.extras?.getInt("isChild", substitute.isChild) ?: substitute.isChild
      substitute.title = substitute?.intent?.extras?.run {
        if (this.containsKey("title")) {
          this.getString("title")
        }
        else {
          substitute.title
        }
      } ?: substitute.title
      substitute.longTitle = substitute?.intent?.extras?.run {
        if (this.containsKey("longTitle")) {
          this.getString("longTitle")
        }
        else {
          substitute.longTitle
        }
      } ?: substitute.longTitle
      substitute.url = substitute?.intent?.extras?.run {
        if (this.containsKey("url")) {
          this.getString("url")
        }
        else {
          substitute.url
        }
      } ?: substitute.url
      substitute.channelId = substitute?.intent?.extras?.run {
        if (this.containsKey("channelId")) {
          this.getString("channelId")
        }
        else {
          substitute.channelId
        }
      } ?: substitute.channelId
      substitute.channelName = substitute?.intent?.extras?.run {
        if (this.containsKey("channelName")) {
          this.getString("channelName")
        }
        else {
          substitute.channelName
        }
      } ?: substitute.channelName
      // With no "eedsBox" extra, eedsBox keeps its initial 0.
      substitute.eedsBox = substitute?.intent?.extras?.getInt("eedsBox", substitute.eedsBox) ?: substitute.eedsBox
    }
  }
}
