// Stand-in for SmartRefreshLayout's RefreshLayout interface: what a refresh listener may call back.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout setEnableLoadMore(boolean enabled);

    boolean autoRefresh();
}
