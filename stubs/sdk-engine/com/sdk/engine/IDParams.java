// Stand-in for the risk-control SDK com.sdk.engine (vendor unknown, no registry serves it): supplies device ids the SDK cannot read itself.
package com.sdk.engine;

public interface IDParams {
    String getOaid();
}
