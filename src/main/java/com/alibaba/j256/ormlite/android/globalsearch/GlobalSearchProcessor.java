/*
 * Keeps one global search agent in a static field and offers static methods that pass database and
 * table index registrations on to it. Until setGlobalSearchAgent stores a non-null agent, each add
 * method does nothing and returns false. After that, each returns whatever the agent returns for
 * the same arguments.
 */
package com.alibaba.j256.ormlite.android.globalsearch;

import java.util.List;

public class GlobalSearchProcessor {
    /**
     * One agent shared by all callers in the process. It is null until set, and passing null to
     * the setter turns the add methods back into calls that return false.
     */
    private static GlobalSearchAgent globalSearchAgent;

    /**
     * 返回全局搜索Agent
     */
    public static GlobalSearchAgent getGlobalSearchAgent() {
        return globalSearchAgent;
    }

    /**
     * 设置全局搜索Agent
     */
    public static void setGlobalSearchAgent(GlobalSearchAgent globalSearchAgent) {
        GlobalSearchProcessor.globalSearchAgent = globalSearchAgent;
    }


    /**
     * Registers a database by package, key and version. Returns false with no agent set, otherwise
     * the agent's result.
     */
    public static boolean addDB(String packageName, String dbKey,
                                int dbVersion) {
        if (globalSearchAgent != null) {
            return globalSearchAgent.addDB(packageName, dbKey, dbVersion);
        }
        return false;
    }

    /**
     * Same as the three-argument addDB, but it also forwards a password and an override flag to
     * the agent.
     */
    public static boolean addDB(String packageName, String dbKey,
                                int dbVersion, String password, boolean override) {
        if (globalSearchAgent != null) {
            return globalSearchAgent.addDB(packageName, dbKey, dbVersion, password, override);
        }
        return false;
    }

    /**
     * This overload and the two below are told apart only by their parameter lists. Each forwards
     * its arguments unchanged in the same order and returns false when no agent is set.
     */
    public static boolean addIndexForTable(String packageName, String tableKey,
                                           String tableVersion, List<String> globalSearchKeyList, int type,
                                           String maintainTable) {
        if (globalSearchAgent != null) {
            return globalSearchAgent.addIndexForTable(packageName, tableKey, tableVersion, globalSearchKeyList, type, maintainTable);
        }
        return false;
    }

    public static boolean addIndexForTable(String packageName, String tableKey,
                                           String tableVersion, List<String> globalSearchKeyList, int type,
                                           String newestActionName, List<String> historyActionList) {
        if (globalSearchAgent != null) {
            return globalSearchAgent.addIndexForTable(packageName, tableKey, tableVersion, globalSearchKeyList, type, newestActionName, historyActionList);
        }
        return false;
    }

    public static boolean addIndexForTable(String packageName, String key,
                                           String indexName, List<String> newestActionNameList, int type,
                                           String maintainTable, List<String> globalSearchKeyList,
                                           List<String> whereKeyList, List<String> valueList) {
        if (globalSearchAgent != null) {
            return globalSearchAgent.addIndexForTable(packageName, key, indexName, newestActionNameList, type, maintainTable, globalSearchKeyList, whereKeyList, valueList);
        }
        return false;
    }
}
