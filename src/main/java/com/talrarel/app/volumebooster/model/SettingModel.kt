package com.talrarel.app.volumebooster.model

/**
 * One drawer entry: icon drawable and shown name.
 */
class SettingModel(var icon: Int, var name: String)
