/*
 * Holds one process-wide, lazily created instance carrying an optional DataSource.Factory;
 * AudioExoPlayer.prepareMedia reads it and builds its own factory when it is null.
 */
package com.elbeza.common.manager.audio

import com.google.android.exoplayer2.upstream.DataSource

class DataSourceFactoryHolder private constructor() {
    var dataSourceFactory: DataSource.Factory? = null
        private set

    private object SingletonHolder {
        val instance = DataSourceFactoryHolder()
    }

    companion object {
        fun getInstance(): DataSourceFactoryHolder {
            return SingletonHolder.instance
        }
    }

}
