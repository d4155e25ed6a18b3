/*
 * Parcelable topic lookup parameters, with keyword and an optional deviceToken added to the
 * inherited request map.
 */
package com.dravator.basic.dao.model.params.politicd

import com.dravator.basic.dao.model.params.BaseParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicDetailByNameParam(val keyword: String, val deviceToken: String?) : BaseParam() {
    override fun getMap(): HashMap<String, String?> {
        // The return value is dropped; only what this call puts into the inherited map is kept.
        super.getMap()
        map["keyword"] = keyword
        // A null deviceToken is still stored, as a null value.
        map["deviceToken"] = deviceToken
        return map
    }
}
