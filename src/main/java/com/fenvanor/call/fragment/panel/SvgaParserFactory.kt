package com.fenvanor.call.fragment.panel

import com.elbeza.common.BaseApplication
import com.opensource.svgaplayer.SVGAParser

/**
 * Each call builds a new SVGAParser from the application instance.
 */
object SvgaParserFactory : () -> SVGAParser {
    override fun invoke(): SVGAParser {
        return SVGAParser(BaseApplication.getInstance())
    }
}
