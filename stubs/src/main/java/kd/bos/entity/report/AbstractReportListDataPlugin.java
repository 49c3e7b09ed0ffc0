/*
 * Stand-in for the host platform's AbstractReportListDataPlugin: the host creates a report plug-in
 * and calls query with the filled report parameters to get the rows it shows.
 */
package kd.bos.entity.report;

import kd.bos.algo.DataSet;

public abstract class AbstractReportListDataPlugin {
    public abstract DataSet query(ReportQueryParam reportQueryParam, Object o);
}
