/*
 * Stand-in for the host platform's ReportQueryParam: carries the report's filter to query.
 */
package kd.bos.entity.report;

public class ReportQueryParam {
    private final FilterInfo filter = new FilterInfo();

    public FilterInfo getFilter() {
        return filter;
    }
}
