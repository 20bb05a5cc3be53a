package com.elbeza.common.manager

import com.airbnb.lottie.LottieAnimationView

/** playAnimationLoop for callers that pass the view as an argument. */
fun playAnimationLoop(view: LottieAnimationView?, json: String, animationLoop: Boolean) {
    view?.playAnimationLoop(json, animationLoop)
}

/** resetAnimation for callers that pass the view as an argument. */
fun resetAnimation(view: LottieAnimationView?) {
    view?.resetAnimation()
}
