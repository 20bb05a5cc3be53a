package com.lorrario.elbeza.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrario.elbeza.R

/**
 * Cards of texts to read aloud while recording an audio sign. "Change" on a card is reported as
 * a child click, so the screen can swipe the card away and show the next one.
 */
class AudioSignAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_audio_sign) {

    init {
        addChildClickViewIds(R.id.tvChange)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvContent, item)
    }
}
