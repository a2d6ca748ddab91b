package com.talrarel.app.volumebooster

import android.content.Intent
import com.talrarel.app.volumebooster.component.activity.ActIntro
import com.talrarel.app.volumebooster.component.activity.ActMain
import com.talrarel.app.volumebooster.component.activity.ActSplash
import com.talrarel.app.volumebooster.component.activity.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTestBase() {
    @Test
    fun firstRunGoesFromSplashToTheLanguageList() {
        val splash = launch(ActSplash::class.java)
        idle(2)
        val next = followNext()
        assertTrue(splash.isFinishing)
        assertTrue(next is LanguageActivity)
        assertEquals(4, (next as LanguageActivity).binding.rcvData.adapter!!.itemCount)
    }
}
