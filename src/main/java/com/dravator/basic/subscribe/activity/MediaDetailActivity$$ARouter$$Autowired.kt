/*
 * Copies launch extras into a MediaDetailActivity. It first fetches ARouter's
 * SerializationService, then casts the target and throws IllegalStateException for any other type.
 * It then reads the "mediaId" string and the "sourceType" int from the Intent's extras bundle into
 * the activity's fields.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MediaDetailActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as? MediaDetailActivity
			?: throw IllegalStateException("The target that needs to be injected must be MediaDetailActivity, please check your code!")
		val intentAux = substitute.getIntent()
		if (intentAux != null) {
			var extrasAux = intentAux.getExtras()
			if (extrasAux != null) {
				val nameAux = "mediaId"
				if (extrasAux.containsKey(nameAux)) {
					val castedValue = extrasAux.getString(nameAux)
					if (castedValue != null)
						substitute.mediaId = castedValue
				}
			}
		}
		val intentAux1 = substitute.getIntent()
		if (intentAux1 != null) {
			var extrasAux1 = intentAux1.getExtras()
			if (extrasAux1 != null) {
				val nameAux = "sourceType"
				// The field's current value is passed as the default, so an absent "sourceType"
				// keeps it. A missing or null "mediaId" likewise leaves that field as it was.
				val castedValue = extrasAux1.getInt(nameAux, substitute.sourceType)
				substitute.sourceType = castedValue
			}
		}
	}
}
