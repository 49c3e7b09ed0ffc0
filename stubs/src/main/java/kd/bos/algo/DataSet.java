/*
 * Stand-in for the host platform's DataSet: a query over the stand-in's H2 database. Each call
 * wraps the SELECT before it in a new one; rows and print run it.
 */
package kd.bos.algo;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import kd.bos.servicehelper.QueryServiceHelper;

public class DataSet {
    private final String sql;
    private final List<Object> params;

    public DataSet(String sql, List<Object> params) {
        this.sql = sql;
        this.params = params;
    }

    public DataSet addNullField(String name) {
        return addField("null", name);
    }

    public DataSet addField(String expression, String alias) {
        return select("t.*, " + expression + " as " + alias);
    }

    public DataSet select(String expressions) {
        return new DataSet("select " + expressions + " from (" + sql + ") t", params);
    }

    public DataSet union(DataSet other) {
        List<Object> all = new ArrayList<>(params);
        all.addAll(other.params);
        return new DataSet("select * from (" + sql + ") t union all select * from (" + other.sql + ") t", all);
    }

    public DataSet distinct() {
        return select("distinct *");
    }

    /** The rows, each a list of its column values in order. */
    public List<List<Object>> rows() {
        return read(false);
    }

    public void print(boolean header) {
        for (List<Object> row : read(header)) {
            System.out.println(row.stream().map(String::valueOf).collect(Collectors.joining("\t")));
        }
    }

    private List<List<Object>> read(boolean header) {
        try (PreparedStatement statement = QueryServiceHelper.connection().prepareStatement(sql)) {
            for (int i = 0; i < params.size(); i++) {
                statement.setObject(i + 1, params.get(i));
            }
            ResultSet resultSet = statement.executeQuery();
            ResultSetMetaData meta = resultSet.getMetaData();
            List<List<Object>> rows = new ArrayList<>();
            // The first pass reads the column labels when a header is asked for, each other pass a row.
            for (boolean labels = header; labels || resultSet.next(); labels = false) {
                List<Object> row = new ArrayList<>();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    row.add(labels ? meta.getColumnLabel(i).toLowerCase() : resultSet.getObject(i));
                }
                rows.add(row);
            }
            return rows;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
