package com.elbeza.common.manager.mediaplay;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

/**
 * Settings shared by every ExoMediaPlay. A DataSourceBuilder, when set, supplies the network
 * data-source factory that new players read from (for example one that caches); without one each
 * player uses the default HTTP source.
 */
public class PlayerConfig {
    private static final PlayerConfig INSTANCE = new PlayerConfig();

    private DataSourceBuilder dataSourceBuilder;

    public static PlayerConfig getInstance() {
        return INSTANCE;
    }

    public DataSourceBuilder getDataSourceBuilder() {
        return dataSourceBuilder;
    }

    /** Applies to players created afterwards. */
    public void setDataSourceBuilder(DataSourceBuilder dataSourceBuilder) {
        this.dataSourceBuilder = dataSourceBuilder;
    }

    /** Builds the upstream (network) data-source factory for a new player. */
    public interface DataSourceBuilder {
        DataSource.Factory createDataSourceFactory(String userAgent, DefaultBandwidthMeter bandwidthMeter);
    }
}
