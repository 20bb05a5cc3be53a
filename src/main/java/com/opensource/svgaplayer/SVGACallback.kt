package com.opensource.svgaplayer

interface b {

    /**
     * b and c default to no-ops, so implementers need only provide a.
     */
    fun b(){}

    fun c(){}

    fun a(frame: Int, percentage: Double)
}
