package com.opensource.svgaplayer

interface SVGACallback {

    /**
     * onPause and onFinished default to no-ops, so implementers need only provide onStep.
     */
    fun onPause(){}

    fun onFinished(){}

    fun onStep(frame: Int, percentage: Double)
}
