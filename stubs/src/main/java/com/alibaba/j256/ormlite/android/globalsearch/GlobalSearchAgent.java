/*
 * Stand-in for the ORM fork's global-search hook (not served by any registry): what a host that indexes
 * databases for search implements and sets on GlobalSearchProcessor; each call says whether it was taken.
 */
package com.alibaba.j256.ormlite.android.globalsearch;

import java.util.List;

public interface GlobalSearchAgent {
    boolean addDB(String packageName, String dbKey, int dbVersion);

    boolean addDB(String packageName, String dbKey, int dbVersion, String password, boolean override);

    boolean addIndexForTable(String packageName, String tableKey, String tableVersion,
                             List<String> globalSearchKeyList, int type, String maintainTable);

    boolean addIndexForTable(String packageName, String tableKey, String tableVersion,
                             List<String> globalSearchKeyList, int type, String newestActionName,
                             List<String> historyActionList);

    boolean addIndexForTable(String packageName, String key, String indexName, List<String> newestActionNameList,
                             int type, String maintainTable, List<String> globalSearchKeyList,
                             List<String> whereKeyList, List<String> valueList);
}
