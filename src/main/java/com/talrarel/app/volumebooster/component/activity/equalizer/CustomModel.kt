package com.talrarel.app.volumebooster.component.activity.equalizer

/**
 * Hands a preset picked on the presets screen to the equalizer tab that registered as listener.
 */
class CustomModel private constructor() {
    var listener: OnCustomStateListener? = null

    fun changeState(item: NewEqualizerModel) {
        listener?.itemSelected(item)
    }

    interface OnCustomStateListener {
        fun itemSelected(item: NewEqualizerModel)
    }

    companion object {
        private val sInstance = CustomModel()

        fun getInstance(): CustomModel = sInstance
    }
}
