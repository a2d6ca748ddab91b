/*
 * Shows one intro page: a GIF and two optional text lines whose resource ids come from the
 * fragment arguments. getInstance packs the three ids into the arguments bundle and initView reads
 * them back, so pages should be created through getInstance.
 */
package com.talrarel.app.volumebooster.component.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.talrarel.app.volumebooster.databinding.FrmIntro1Binding

class FrmIntro : BaseFragment<FrmIntro1Binding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FrmIntro1Binding {
        return FrmIntro1Binding.inflate(layoutInflater, container,false)
    }

    override fun initView() {
        val image = arguments?.getInt("image") ?: 0
        val txt1 = arguments?.getInt("txt1") ?: 0
        val txt2 =  arguments?.getInt("txt2") ?: 0
        binding.gifView.loadGIFResource(requireActivity(), image)
        // A missing key or missing arguments gives 0, which leaves the text empty instead of
        // passing an invalid id to getString.
        binding.txt1.text = if (txt1 == 0) "" else getString(txt1)
        binding.txt2.text = if (txt2 == 0) "" else getString(txt2)
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    companion object {
        fun getInstance(image: Int, txt1: Int, txt2: Int): FrmIntro{
            val frm = FrmIntro()
            frm.arguments = bundleOf("image" to image, "txt1" to txt1, "txt2" to txt2)
            return frm
        }
    }
}
