/*
 * Stand-in for the host platform's QueryServiceHelper, over an H2 database whose JDBC URL is the
 * system property pdm.jdbc.url (in memory by default). Each entity is a table with one row per
 * innermost entry row; a property path is read from the column named by the path with '.' as '_'.
 */
package kd.bos.servicehelper;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import kd.bos.algo.DataSet;
import kd.bos.orm.query.QFilter;
import org.h2.tools.RunScript;

public class QueryServiceHelper {
    private static Connection connection;

    /** The database, opened with the entity schema on first use and kept open for the JVM's life. */
    public static synchronized Connection connection() {
        if (connection == null) {
            try {
                connection = DriverManager.getConnection(System.getProperty("pdm.jdbc.url", "jdbc:h2:mem:pdm;DB_CLOSE_DELAY=-1"));
                connection.createStatement().execute("CREATE DOMAIN String AS VARCHAR");
                RunScript.execute(connection, new InputStreamReader(
                        QueryServiceHelper.class.getResourceAsStream("/pdm-schema.sql"), StandardCharsets.UTF_8));
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
        return connection;
    }

    public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters,
                                       String orderBy) {
        List<Object> params = new ArrayList<>();
        StringJoiner where = new StringJoiner(" and ", " where ", "").setEmptyValue("");
        for (QFilter filter : filters) {
            where.add(filter.toSql(params));
        }
        return new DataSet("select " + selectFields.replace('.', '_') + " from " + entityName + where, params);
    }
}
