/*
 * Stand-in for the host platform's QFilter: one condition on a property path, and the conditions
 * and-ed to it. toSql writes it as a WHERE condition whose values are parameters.
 */
package kd.bos.orm.query;

import java.util.ArrayList;
import java.util.List;

public class QFilter {
    private final String property;
    private final String compare;
    private final Object value;
    private final List<QFilter> ands = new ArrayList<>();

    public QFilter(String property, String compare, Object value) {
        this.property = property;
        this.compare = compare;
        this.value = value;
    }

    public QFilter and(QFilter filter) {
        ands.add(filter);
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[] {this};
    }

    public String toSql(List<Object> params) {
        params.add(value);
        StringBuilder sql = new StringBuilder("(" + property.replace('.', '_') + " " + compare + " ?");
        for (QFilter filter : ands) {
            sql.append(" and ").append(filter.toSql(params));
        }
        return sql.append(")").toString();
    }
}
