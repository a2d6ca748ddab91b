/*
 * Registers the music view model and the ad loader as Koin singletons, both built from the
 * application context.
 */
package com.talrarel.app.volumebooster.di

import com.talrarel.app.volumebooster.viewmodel.LoadAds
import com.talrarel.app.volumebooster.viewmodel.VMMusicActive
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val appModule = module{
    single { VMMusicActive(androidApplication()) }
    single {  LoadAds(androidApplication()) }
}
