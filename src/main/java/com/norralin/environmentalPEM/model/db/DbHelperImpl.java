/*
 * The @Inject constructor lets the graph build this empty DbHelper directly.
 */
package com.norralin.environmentalPEM.model.db;

import javax.inject.Inject;

/**
 * DbHelper没有方法，本地数据库暂未使用
 */
public class DbHelperImpl implements DbHelper {

    @Inject
    public DbHelperImpl() {
    }
}
