// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: the
// default data source factory: wraps a given factory, or makes sources that hold the user agent.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final DataSource.Factory baseDataSourceFactory;
    private final String userAgent;
    private final TransferListener listener;

    public DefaultDataSourceFactory(Context context, DataSource.Factory baseDataSourceFactory) {
        this.context = context.getApplicationContext();
        this.baseDataSourceFactory = baseDataSourceFactory;
        this.userAgent = null;
        this.listener = null;
    }

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this(context, userAgent, null);
    }

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this.context = context.getApplicationContext();
        this.baseDataSourceFactory = null;
        this.userAgent = userAgent;
        this.listener = listener;
    }

    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public DataSource createDataSource() {
        if (baseDataSourceFactory != null) {
            return baseDataSourceFactory.createDataSource();
        }
        return () -> {
        };
    }
}
