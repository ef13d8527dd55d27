package qncx.external.common.room.dao;

import java.util.List;

import qncx.external.common.room.table.HistorySearch;

/**
 * 历史记录
 */
public interface HistorySearchDao {

    /**
     * 插入新的搜索记录
     * @param historySearch 搜索记录
     * @return Id
     */
    long insertHistorySearch(HistorySearch historySearch);

    /**
     * 查询搜索记录
     *
     * @return List
     */
    List<HistorySearch> getHistoryList();

    /**
     * This returns nothing, so callers get no count of removed rows.
     */
    void deleteAll();

    /**
     * This returns a list, so callers must handle zero or several matches.
     */
    List<HistorySearch> getByIdHistory(String history);
}
