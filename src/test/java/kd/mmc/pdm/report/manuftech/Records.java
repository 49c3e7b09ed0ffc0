package kd.mmc.pdm.report.manuftech;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import kd.bos.entity.report.AbstractReportListDataPlugin;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.servicehelper.QueryServiceHelper;

/** Puts records into the stand-in's database and runs a report as the host does. */
class Records {
    /** Inserts one row, the values in the order of the table's columns in pdm-schema.sql. */
    static void insert(String table, Object... values) throws SQLException {
        String sql = "insert into " + table + " values (?" + ", ?".repeat(values.length - 1) + ")";
        try (PreparedStatement statement = QueryServiceHelper.connection().prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }

    static List<List<Object>> query(AbstractReportListDataPlugin report, String filterName, long id) {
        ReportQueryParam param = new ReportQueryParam();
        param.getFilter().put(filterName, id);
        return report.query(param, null).rows();
    }

    static List<Object> row(Object... values) {
        return Arrays.asList(values);
    }
}
