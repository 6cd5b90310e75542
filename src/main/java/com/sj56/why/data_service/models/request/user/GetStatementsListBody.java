/*
 * Holds two ints with preset defaults, changed only through the setters.
 */
package com.sj56.why.data_service.models.request.user;

/** 对账单列表的分页 */
public class GetStatementsListBody {
    /**
     * Starts at 1, and pageSize starts at 10, so a body sent without calling either setter asks
     * for page 1 with 10 rows; the setters accept any int, including zero or negatives.
     */
    private int page = 1;
    private int pageSize = 10;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
