/*
 * Does the host platform's part for one report: loads the records from a SQL file into the
 * stand-in's database, fills the filter, creates the report by its class name, calls query and
 * prints the rows. Arguments: report class name, filter as key=value, SQL file of INSERTs.
 */
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import kd.bos.entity.report.AbstractReportListDataPlugin;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.servicehelper.QueryServiceHelper;
import org.h2.tools.RunScript;

public class ReportHost {
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        try (Reader data = Files.newBufferedReader(Path.of(args[2]))) {
            RunScript.execute(QueryServiceHelper.connection(), data);
        }
        String[] filterItem = args[1].split("=", 2);
        ReportQueryParam param = new ReportQueryParam();
        param.getFilter().put(filterItem[0], filterItem[1]);
        AbstractReportListDataPlugin report =
                (AbstractReportListDataPlugin) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        report.query(param, null).print(true);
    }
}
