/*
 * Holds two parcelable attention flags: one for the topic and one for the user.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HaveAttentionData(
    val isAttentionTopic: Boolean,
    val isAttentionUser: Boolean,
) : Parcelable
