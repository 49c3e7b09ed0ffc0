/*
 * Checks which records the rule-usage report returns for a rule id, inserting rows with
 * Records.insert and running the report with Records.query. The H2 database stays open for the
 * JVM's life and no test deletes rows, so each test uses its own rule id to keep other tests' rows
 * out of its result.
 */
package kd.mmc.pdm.report.manuftech;

import static kd.mmc.pdm.report.manuftech.Records.insert;
import static kd.mmc.pdm.report.manuftech.Records.row;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class CharaRuleTabRptTest {
    private static List<List<Object>> query(long rule) {
        return Records.query(new CharaRuleTabRpt(), "chararule", rule);
    }

    @Test
    void listsEachObjectTypeThatUsesTheRuleThroughItsOwnField() throws Exception {
        insert("pdm_mftbom", 1, "BOM-1", 100, "C", "1", null, 11);
        insert("pdm_proconfigscheme", 2, "PCS-1", "Scheme", 100, "C", "1", 11, null);
        insert("pdm_route", 3, "RT-1", "Routing", 100, "C", "1", 11);
        insert("pdm_featuredefinition", 4, "FT-1", "Colour", "C", "1", 11, null, null, null, null);
        insert("pdm_featuredefinition", 5, "FT-2", "Size", "C", "1", null, "51", "Large", "L", 11);

        List<List<Object>> rows = query(11);

        // Comparing as a set ignores row order, so the size check below is what catches a
        // duplicated row.
        assertEquals(Set.of(row("100", null, "BOM-1", "BOM", 1L), row("100", "Scheme", "PCS-1", "产品配置方案", 2L),
                row("100", "Routing", "RT-1", "工艺路线", 3L), row(null, "Colour", "FT-1", "特征", 4L),
                row(null, "Large", "L", "特征值", 51L)), new HashSet<>(rows));
        assertEquals(5, rows.size());
    }

    @Test
    void leavesOutUnauditedDisabledAndOtherRuleRecords() throws Exception {
        // Each row differs from an included one in a single value: "A" for "C", "0" for "1", or
        // rule 13 for 12.
        insert("pdm_mftbom", 1, "BOM-DRAFT", 100, "A", "1", null, 12);
        insert("pdm_mftbom", 2, "BOM-OFF", 100, "C", "0", null, 12);
        insert("pdm_mftbom", 3, "BOM-OTHER", 100, "C", "1", null, 13);

        assertEquals(List.of(), query(12));
    }

    @Test
    void bomMatchingThroughTwoSubEntriesComesBackOnce() throws Exception {
        insert("pdm_mftbom", 1, "BOM-1", 100, "C", "1", null, 14);
        // The same row twice, which must still come back as one.
        insert("pdm_mftbom", 1, "BOM-1", 100, "C", "1", null, 14);

        assertEquals(List.of(row("100", null, "BOM-1", "BOM", 1L)), query(14));
    }

    @Test
    void featureValueWithEmptyIdComesBackWithId111() throws Exception {
        // The column that held "51" in the first test is an empty string here.
        insert("pdm_featuredefinition", 5, "FT-2", "Size", "C", "1", null, "", "Large", "L", 15);

        assertEquals(List.of(row(null, "Large", "L", "特征值", 111L)), query(15));
    }
}
