/*
 * Shows two event lists, series and platform, which the view model loads as types 2 and 1 and
 * delivers through two LiveData observers. Each arrival fills its adapter, or hides its section
 * when empty, and marks that side as loaded. Once both sides have arrived, the newer of the two
 * first entries is passed to updateActivityStation. Tapping an entry in either list deletes that
 * event through the view model and then opens its link.
 */
package com.fenvanor.chat

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.bean.MainEventBus
import com.elbeza.common.bean.SeriesEventBean
import com.elbeza.common.utils.updateActivityStation
import com.fenvanor.chat.adapter.PlatformEventAdapter
import com.fenvanor.chat.adapter.SeriesEventAdapter
import com.fenvanor.chat.databinding.EventPostActivityBinding
import com.fenvanor.chat.viewmodel.EventPostViewModel

@Route(path = "/chat/EventPostActivity")
class EventPostActivity : BaseActivity<EventPostActivityBinding, EventPostViewModel>() {
    /**
     * postTopEvent acts only when both flags are true; initData clears them before starting the
     * two loads.
     */
    private var seriesLoaded = false
    private var platformLoaded = false

    private val seriesAdapter = SeriesEventAdapter()
    private val platformAdapter = PlatformEventAdapter()

    private fun openSeriesEvent(bean: SeriesEventBean) {
        handleEventClick(bean)
    }

    /**
     * An entry with an empty url does nothing, not even the delete. Links starting with http open
     * in WebActivity unless urlType is "2"; every other link, and any urlType "2" link, goes to
     * the application as a bannerGoToLink MainEventBus event.
     */
    private fun handleEventClick(bean: SeriesEventBean) {
        val url = bean.url
        val urlType = bean.urlType
        if (!TextUtils.isEmpty(url)) {
            // 删除
            viewModel.deleteEventAsync(bean.id)
            if (urlType != "2" && url.startsWith("http")) {
                WebActivity.startWebActivity(url, "")
            } else {
                val mainEventBus = MainEventBus()
                mainEventBus.type = "bannerGoToLink"
                mainEventBus.url = url
                BaseApplication.getInstance().onMainEvent(mainEventBus)
            }
        }
    }

    private fun onSeriesLoaded(list: ArrayList<SeriesEventBean>){
        if (list.size <= 0) {
            binding.eventPostActivitySeriesTitle.visibility = View.GONE
            binding.eventPostActivityList.visibility = View.GONE
        } else {
            seriesAdapter.setData(list)
        }
        seriesLoaded = true
        postTopEvent()
    }

    private fun onPlatformLoaded(list: ArrayList<SeriesEventBean>){
        if (list.size <= 0) {
            binding.eventPostActivityPlatformTitle.visibility = View.GONE
            binding.eventPostActivityPlatformList.visibility = View.GONE
        } else {
            platformAdapter.setData(list)
        }
        platformLoaded = true
        postTopEvent()
    }

    /**
     * Compares the first entry of each adapter by updateTime and reports the larger; on a tie the
     * platform entry wins. Example: series 1700 against platform 1600 reports the series entry. If
     * only one list has items, or one first entry is null, the other side's entry is reported; if
     * neither yields an entry, nothing is reported.
     */
    private fun postTopEvent() {
        if (seriesLoaded && platformLoaded) {
            if (seriesAdapter.data.size > 0 && platformAdapter.data.size > 0) {
                val seriesUpdateBean = seriesAdapter.data[0]
                val platformUpdateBean = platformAdapter.data[0]
                if (seriesUpdateBean != null && platformUpdateBean != null) {
                    if (seriesUpdateBean.updateTime > platformUpdateBean.updateTime) {
                        updateActivityStation(seriesUpdateBean)
                    } else {
                        updateActivityStation(platformUpdateBean)
                    }
                } else if (seriesUpdateBean != null) {
                    updateActivityStation(seriesUpdateBean)
                } else if (platformUpdateBean != null) {
                    updateActivityStation(platformUpdateBean)
                }
            } else if (seriesAdapter.data.size > 0) {
                val seriesUpdateBean = seriesAdapter.data[0]
                seriesUpdateBean?.let { updateActivityStation(it) }
            } else if (platformAdapter.data.size > 0) {
                val platformUpdateBean = platformAdapter.data[0]
                platformUpdateBean?.let { updateActivityStation(it) }
            }
        }
    }

    override fun initData() {
        seriesLoaded = false
        platformLoaded = false
        viewModel.loadEvents( 2)
        viewModel.loadEvents( 1)
    }

    override fun isImmersive(): Boolean
        = true

    override fun onViewReady() {
        super.onViewReady()
        seriesAdapter.setItemClickListener { _, seriesEventBean -> openSeriesEvent(seriesEventBean) }
        platformAdapter.setItemClickListener { _, seriesEventBean -> openSeriesEvent(seriesEventBean) }
    }

    override fun initView() {
        statusLayout.setTitleRes(R.string.event_post)
        // Moves the content down by the measured toolbar height, since isImmersive returns true
        // for this activity.
        val topMargin = statusLayout.measureToolbarHeight()
        val layoutParams = binding.eventPostActivityView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = topMargin
        binding.eventPostActivityView.layoutParams = layoutParams

        binding.eventPostActivityList.adapter = seriesAdapter
        binding.eventPostActivityList.isNestedScrollingEnabled = false

        binding.eventPostActivityPlatformList.adapter = platformAdapter
        binding.eventPostActivityPlatformList.isNestedScrollingEnabled = false

    }

    override fun afterInitView() {
        super.afterInitView()
        // typeTwoEvents feed the series section and typeOneEvents the platform section, matching
        // loadEvents(2) and loadEvents(1) in initData.
        viewModel.typeTwoEvents.observe(this) { list -> this.onSeriesLoaded(list) }
        viewModel.typeOneEvents.observe(this) { list -> this.onPlatformLoaded(list) }
    }

}
