/*
 * One row of a multi-type list: itemType selects the view, holding either a child org or a person.
 */
package com.dravator.basic.dao.model.response.group

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrgSystemData(override val itemType: Int,
    val childOrg:OrgData?=null,
    val orgPerson:OrgUserBean?=null,
    var editType:Int=0,
    ):MultiItemEntity
